// Stand-in for Compose Foundation lazy layouts (androidx.compose.foundation.lazy.layout): pinnable items.
package androidx.compose.foundation.lazy.layout

import androidx.compose.runtime.Composer

/** Items kept composed while pinned. */
class LazyLayoutPinnedItemList

/** Composes an item that can be pinned while out of view. */
fun LazyLayoutPinnableItem(key: Any?, index: Int, pinnedItemList: LazyLayoutPinnedItemList, content: (Composer, Int) -> Unit, composer: Composer, changed: Int) {
    content(composer, 0)
}
