// Stand-in for AndroidX NavigationEvent Compose (androidx.navigationevent.compose): the dispatcher owner local.
package androidx.navigationevent.compose

import androidx.compose.runtime.DynamicProvidableCompositionLocal
import coil3.disk.`UtilsKt$$ExternalSyntheticLambda0`

object LocalNavigationEventDispatcherOwner {
    @JvmField
    val LocalNavigationEventDispatcherOwner = DynamicProvidableCompositionLocal(`UtilsKt$$ExternalSyntheticLambda0`(7) as () -> Any?)
}
