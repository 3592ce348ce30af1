// Stand-in for AndroidX Lifecycle Compose (androidx.lifecycle.compose): effects run while a lifecycle is started.
package androidx.lifecycle.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.lifecycle.LifecycleOwner

/** What a start effect runs in. */
class LifecycleStartStopEffectScope

object LifecycleEffectKt {
    /**
     * Runs [effects] in [scope] once the owner is started, which here is when this call enters the
     * composition, and again when the owner or scope change; the effect's result is kept.
     */
    @JvmStatic
    fun LifecycleStartEffectImpl(
        lifecycleOwner: LifecycleOwner,
        scope: LifecycleStartStopEffectScope,
        effects: Function1<*, *>,
        composer: Composer,
        changed: Int,
    ) {
        val impl = composer as ComposerImpl
        val invalid = impl.changed(lifecycleOwner) or impl.changed(scope)
        if (impl.rememberedValue() === Composer.Empty || invalid) {
            impl.updateRememberedValue((effects as (LifecycleStartStopEffectScope) -> Any?)(scope))
        }
    }
}
