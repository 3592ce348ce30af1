// Stand-in for Compose runtime saveable (androidx.compose.runtime.saveable): saver scopes and saved-state holders.
package androidx.compose.runtime.saveable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

/** Where a saver saves to. */
interface SaverScope

/** The scope a remembered saveable value is saved in. */
class SaveableHolder : SaverScope

/** Keeps the content of each key apart, so switching keys does not mix their remembered state. */
class SaveableStateHolderImpl(savedStates: MutableMap<Any, Map<String, List<Any?>>>) {
    @Suppress("UNCHECKED_CAST")
    fun SaveableStateProvider(key: Any?, content: Function2<*, *, *>, composer: Composer, changed: Int) {
        val impl = composer as ComposerImpl
        impl.startMovableGroup(-1198538093, key)
        (content as (Composer, Int) -> Unit)(impl, 0)
        impl.end(false)
    }
}
