// Stand-in for Compose Foundation lazy lists (androidx.compose.foundation.lazy): list state and item providers.
package androidx.compose.foundation.lazy

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import org.brotli.dec.HuffmanTreeGroup

/** Where a lazy list is scrolled to. */
class LazyListState(firstVisibleItemIndex: Int = 0) {
    val scrollPosition = LazyListScrollPosition(firstVisibleItemIndex)

    val firstVisibleItemIndex: Int get() = scrollPosition.index
}

/** The first visible item; [nearestRangeState] holds the items within 100 of it. */
class LazyListScrollPosition(val index: Int) {
    val nearestRangeState: MutableState<IntRange> = mutableStateOf(maxOf(0, index - 100) until index + 100)
}

/** The items a lazy list's content declared. */
class LazyListIntervalContent

/** The receiver of a lazy list item's content. */
class LazyItemScopeImpl

/**
 * The receiver of a lazy list's content. The recording has no viewport, so each item composes
 * where the content declares it, in order, in a group of its own key.
 */
open class LazyListScope(private val composer: ComposerImpl) {
    fun item(key: Any? = null, content: (Any?, Composer, Int) -> Unit) = compose(key) { content(LazyItemScopeImpl(), composer, 0) }

    /** [count] items; [itemContent] takes each one's index. */
    fun items(count: Int, key: ((Int) -> Any)? = null, itemContent: (Any?, Int, Composer, Int) -> Unit) = repeat(count) { index ->
        compose(key?.invoke(index) ?: index) { itemContent(LazyItemScopeImpl(), index, composer, 0) }
    }

    private inline fun compose(key: Any?, body: () -> Unit) {
        composer.startMovableGroup(0, key)
        body()
        composer.end(false)
    }
}

/** A lazy list's items for [state], keyed through [keyIndexMap]. */
class LazyListItemProviderImpl(
    state: LazyListState,
    intervalContent: LazyListIntervalContent,
    val itemScope: LazyItemScopeImpl,
    val keyIndexMap: HuffmanTreeGroup,
)
