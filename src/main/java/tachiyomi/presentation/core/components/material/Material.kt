package tachiyomi.presentation.core.components.material

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp

/** The app's spacing scale, in dp. */
class Padding {
    val medium = 16f
}

object ConstantsKt {
    @JvmField
    val topSmallPaddingValues = PaddingValues(top = 8.dp) as PaddingValuesImpl
}

/** Pull-to-refresh around [content]; pulling calls [onRefresh] unless disabled, [refreshing] shows the spinner at [indicatorPadding]. */
@Composable
fun PullRefresh(
    refreshing: Boolean,
    enabled: Boolean,
    onRefresh: () -> Unit,
    indicatorPadding: PaddingValues,
    content: @Composable () -> Unit,
) {
    currentComposer.node("PullRefresh", "refreshing" to refreshing, "enabled" to enabled, "onRefresh" to onRefresh, "indicatorPadding" to indicatorPadding) {
        content()
    }
}

/** A FAB with [icon], showing [text] beside it while [expanded]. */
@Composable
fun ExtendedFloatingActionButton(
    text: @Composable () -> Unit,
    icon: @Composable () -> Unit,
    onClick: () -> Unit,
    expanded: Boolean,
) {
    currentComposer.node("ExtendedFloatingActionButton", "onClick" to onClick, "expanded" to expanded) {
        icon()
        if (expanded) text()
    }
}
