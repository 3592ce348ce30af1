// Stand-in for Compose Foundation lazy layouts (androidx.compose.foundation.lazy.layout): items and their state.
package androidx.compose.foundation.lazy.layout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

/** Composes the item at an index of a lazy layout. */
interface LazyLayoutItemProvider {
    fun Item(index: Int, key: Any?, composer: Composer, changed: Int)
}

object LazyLayoutKt {
    /** Composes one item in a group of its own [key], so its slots follow it when items move. */
    @JvmStatic
    fun SkippableItem_JVlU9Rs(provider: LazyLayoutItemProvider, key: Any?, index: Int, contentType: Any?, composer: Composer, changed: Int) {
        val impl = composer as ComposerImpl
        impl.startMovableGroup(index, key)
        provider.Item(index, key, impl, 0)
        impl.end(false)
    }
}

/** Keeps the saved state of items that left the layout. */
class LazySaveableStateHolder {
    fun SaveableStateProvider(key: Any?, content: Function2<*, *, *>, composer: Composer, changed: Int) {
        val impl = composer as ComposerImpl
        impl.startMovableGroup(0, key)
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Any?)(impl, 0)
        impl.end(false)
    }
}
