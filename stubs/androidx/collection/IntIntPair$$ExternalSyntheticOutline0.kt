// Stand-in for androidx.collection: an outlined sequence of node updates that R8 placed in this library.
package androidx.collection

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

object `IntIntPair$$ExternalSyntheticOutline0` {
    /** Sets the key hash on a new node, then reconciles the node. */
    @JvmStatic
    fun <T> m(keyHash: Int, composer: Composer, setKeyHash: T.(Int) -> Unit, composer2: Composer, reconcile: T.() -> Unit) {
        Updater.init_impl(composer, keyHash, setKeyHash)
        Updater.reconcile_impl(composer2, reconcile)
    }
}
