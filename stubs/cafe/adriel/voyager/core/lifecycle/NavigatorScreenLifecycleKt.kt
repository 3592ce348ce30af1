// Stand-in for Voyager (cafe.adriel.voyager.core.lifecycle): the local that gives screens their lifecycle provider.
package cafe.adriel.voyager.core.lifecycle

import androidx.compose.runtime.StaticProvidableCompositionLocal
import coil3.disk.`UtilsKt$$ExternalSyntheticLambda0`

object NavigatorScreenLifecycleKt {
    @JvmField
    val LocalNavigatorScreenLifecycleProvider = StaticProvidableCompositionLocal(`UtilsKt$$ExternalSyntheticLambda0`(14) as () -> Any?)
}
