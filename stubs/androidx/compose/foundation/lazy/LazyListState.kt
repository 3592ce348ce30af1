// Stand-in for Compose Foundation lazy lists (androidx.compose.foundation.lazy): list state and item providers.
package androidx.compose.foundation.lazy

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

/** A lazy list's items for [state], keyed through [keyIndexMap]. */
class LazyListItemProviderImpl(
    state: LazyListState,
    intervalContent: LazyListIntervalContent,
    val itemScope: LazyItemScopeImpl,
    val keyIndexMap: HuffmanTreeGroup,
)
