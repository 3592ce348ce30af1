// Stand-in for Coil 3 Compose (coil3.compose): the defaults of AsyncImage.
package coil3.compose

import androidx.compose.runtime.StaticProvidableCompositionLocal
import coil3.disk.`UtilsKt$$ExternalSyntheticLambda0`

/** Compares image models by equality. */
object `AsyncImageModelEqualityDelegate$Companion$Default$1` {
    @JvmField
    val Default = this
}

/** Shows nothing in previews. */
object `AsyncImagePreviewHandler$Companion$Default$1`

object LocalAsyncImageModelEqualityDelegateKt {
    @JvmField
    val LocalAsyncImageModelEqualityDelegate = StaticProvidableCompositionLocal(`UtilsKt$$ExternalSyntheticLambda0`(19) as () -> Any?)
}
