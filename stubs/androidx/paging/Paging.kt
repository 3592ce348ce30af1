// Stand-in for AndroidX Paging (androidx.paging): the page events and flows that ChannelFlowCollector forwards.
package androidx.paging

import android.view.View
import android.view.inputmethod.InputMethodManager
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.MutableSharedFlow

/** One change to the paged list. */
open class PageEvent<T : Any>

class CombinedLoadStates

/** Shares the events of one page flow: [mutableSharedSrc] to its collectors, [pageController] for late ones. */
class CachedPageEventFlow<T : Any> {
    val mutableSharedSrc = MutableSharedFlow<IndexedValue<PageEvent<T>>>()
    val pageController = FlattenedPageController<T>()
}

/** Keeps every event recorded and the index of the last one. */
class FlattenedPageController<T : Any> {
    val events = ArrayList<PageEvent<T>>()
    var maxEventIndex = -1
        private set

    @Synchronized
    fun record(event: IndexedValue<PageEvent<T>>) {
        maxEventIndex = event.index
        events.add(event.value)
    }
}

class SimpleProducerScope<T>(val channel: SendChannel<T>)

/** Starts stylus handwriting on [view]; the call exists from API 34. */
class IntReader(private val imm: InputMethodManager, private val view: View) {
    fun startStylusHandwriting() = imm.startStylusHandwriting(view)
}
