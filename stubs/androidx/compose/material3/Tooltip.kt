// Stand-in for Compose Material 3 (androidx.compose.material3): tooltips, recorded as nodes.
package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.window.PopupPositionProvider

/** What a tooltip's content runs in. */
interface TooltipScope

class TooltipScopeImpl : TooltipScope

/** Whether a tooltip shows. */
class TooltipStateImpl(initialIsVisible: Boolean = false) {
    var isVisible: Boolean = initialIsVisible
        private set

    suspend fun dismiss() {
        isVisible = false
    }
}

object TooltipDefaults {
    @JvmStatic
    fun rememberPlainTooltipPositionProvider_kHDZbjc(composer: Composer?): PopupPositionProvider {
        val ui = composer.ui()
        return ui.rememberedValue() as? PopupPositionProvider
            ?: object : PopupPositionProvider {}.also { ui.updateRememberedValue(it) }
    }
}

object TooltipKt {
    @JvmStatic
    fun rememberTooltipState(composer: Composer?): TooltipStateImpl {
        val ui = composer.ui()
        // A state made here always starts hidden and this stub has no way to show it, so the
        // tooltip slot stays uncomposed; in Material 3 the state's show call makes the tooltip
        // visible.
        return ui.rememberedValue() as? TooltipStateImpl ?: TooltipStateImpl().also { ui.updateRememberedValue(it) }
    }

    /** Records the anchor [content]; the [tooltip] composes under it while [state] is visible. */
    @JvmStatic
    fun TooltipBox(
        positionProvider: PopupPositionProvider,
        tooltip: Any?,
        state: TooltipStateImpl,
        modifier: Modifier?,
        focusable: Boolean,
        content: Any?,
        composer: Composer?,
        changed: Int,
    ) {
        val ui = composer.ui()
        ui.node("TooltipBox", "visible" to state.isVisible) {
            if (state.isVisible) ui.slot(tooltip, TooltipScopeImpl())
            ui.slot(content)
        }
    }

    @JvmStatic
    fun PlainTooltip_gv3ox5I(
        scope: TooltipScope,
        modifier: Modifier?,
        caretWidth: Float,
        shape: Shape?,
        contentColor: Long,
        containerColor: Long,
        tonalElevation: Float,
        shadowElevation: Float,
        content: Any?,
        composer: Composer?,
        changed: Int,
    ) {
        val ui = composer.ui()
        ui.node("PlainTooltip") { ui.slot(content) }
    }
}
