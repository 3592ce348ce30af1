// Stand-in for AndroidX Lifecycle ViewModel Compose (androidx.lifecycle.viewmodel.compose): the view model store owner local.
package androidx.lifecycle.viewmodel.compose

import androidx.compose.runtime.DynamicProvidableCompositionLocal
import coil3.disk.`UtilsKt$$ExternalSyntheticLambda0`

object LocalViewModelStoreOwner {
    @JvmField
    val LocalViewModelStoreOwner = DynamicProvidableCompositionLocal(`UtilsKt$$ExternalSyntheticLambda0`(6) as () -> Any?)
}
