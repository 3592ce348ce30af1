/*
 * Checks that ChannelFlowCollector sends an emitted value to a destination picked by the object it
 * wraps and by an integer selector. With no selector it sends to a Channel and waits for it to be
 * taken. Selector 10 offers instead, so a value that meets a full channel is lost. Selector 9
 * emits into a closed producer scope without throwing. Selector 8 shares a page event, then
 * records it. Selector 12 hands a folding feature to a SlidingPaneLayout.
 */
package androidx.paging

import androidx.slidingpanelayout.widget.SlidingPaneLayout
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import androidx.window.layout.HardwareFoldingFeature
import androidx.work.WorkQuery
import coil3.util.DebugLogger
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ChannelFlowCollectorTest {
    @Test
    fun valuesReachTheirChannels() = runBlocking {
        // Capacity 1 means "offered" still fills the buffer when the next offer arrives, so that
        // second value is discarded rather than queued.
        val channel = Channel<Any>(1)
        ChannelFlowCollector(channel).emit("sent")
        assertEquals("sent", channel.receive())
        ChannelFlowCollector(channel, 10).emit("offered")
        ChannelFlowCollector(channel, 10).emit("dropped while full")
        assertEquals("offered", channel.receive())
        channel.close()
        ChannelFlowCollector(SimpleProducerScope(channel), 9).emit(PageEvent<Any>())
    }

    @Test
    fun pageEventsAreSharedThenRecorded() = runBlocking {
        val flow = CachedPageEventFlow<Any>()
        val event = IndexedValue(3, PageEvent<Any>())
        val shared = launch { assertSame(event, flow.mutableSharedSrc.first()) }
        // Yielding lets the launched collector start and subscribe before the emit, so it is
        // already waiting when the event is shared.
        yield()
        ChannelFlowCollector(flow, 8).emit(event)
        shared.join()
        // The recorded index is taken from the IndexedValue, 3, while the event list holds only
        // the unwrapped PageEvent.
        assertEquals(3, flow.pageController.maxEventIndex)
        assertSame(event.value, flow.pageController.events.single())
    }

    @Test
    fun foldRelaysOutThePanes() = runBlocking {
        val layout = SlidingPaneLayout(RuntimeEnvironment.getApplication())
        val fold = HardwareFoldingFeature()
        ChannelFlowCollector(WorkQuery(DebugLogger(layout)), 12).emit(fold)
        assertSame(fold, layout.mFoldingFeature)
        val transition = TransitionManager.pendingTransitions[layout] as ChangeBounds
        assertEquals(300L, transition.mDuration)
    }
}
