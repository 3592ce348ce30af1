// Stand-in for Compose Material 3 (androidx.compose.material3): elements in compiled form, recorded as nodes.
package androidx.compose.material3

import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density

class IconButtonColors

class CheckboxColors

class SnackbarHostState

class PinnedScrollBehavior

/**
 * Only the text and the colour are recorded, and a colour of 0 counts as none; Material 3 Text
 * also applies the style, font, overflow and line limits, which are dropped here.
 */
object TextKt {
    /** Default bits 1 to 17 leave everything but [text] at its default. */
    @JvmStatic
    fun Text_Nvy7gAk(
        text: String,
        modifier: Modifier?,
        color: Long,
        fontSize: Long,
        fontStyle: Any?,
        fontWeight: Any?,
        fontFamily: Any?,
        letterSpacing: Long,
        textDecoration: Any?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: Function1<*, *>?,
        style: TextStyle?,
        composer: Composer?,
        changed: Int,
        changed1: Int,
        default: Int,
    ) = composer.ui().text(text, if (default and 4 != 0) 0L else color)
}

object IconKt {
    /** Default bit 3 takes the tint from the content colour. */
    @JvmStatic
    fun Icon_ww6aTOc(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer?, changed: Int, default: Int) =
        composer.ui().icon(imageVector, contentDescription, if (default and 8 != 0) 0L else tint)
}

object CardKt {
    /** Default bit 2 leaves the button enabled. */
    @JvmStatic
    fun IconButton(
        onClick: Function0<*>,
        modifier: Modifier?,
        enabled: Boolean,
        shape: Shape?,
        colors: IconButtonColors?,
        interactionSource: Any?,
        content: Any?,
        composer: Composer?,
        changed: Int,
        default: Int,
    ) = composer.ui().button("IconButton", onClick, enabled || default and 4 != 0, content)

    @JvmStatic
    fun SurfaceIconButton(
        onClick: () -> Unit,
        modifier: Modifier,
        enabled: Boolean,
        shape: Shape,
        colors: IconButtonColors,
        content: Any?,
        composer: Composer?,
        changed: Int,
    ) = composer.ui().button("IconButton", onClick, enabled, content)

    /**
     * The snackbar slot is never called here, while Material 3's SnackbarHost composes it for each
     * message shown from the host state.
     */
    @JvmStatic
    fun SnackbarHost(hostState: SnackbarHostState, modifier: Modifier, snackbar: Any?, composer: Composer?, changed: Int) {
        composer.ui().node("SnackbarHost", "hostState" to hostState)
    }

    @JvmStatic
    fun SoftKeyboardListener(view: View, density: Density, onSoftKeyboardHidden: Function0<*>, composer: Composer?, changed: Int) {
        composer.ui().node("SoftKeyboardListener", "onSoftKeyboardHidden" to onSoftKeyboardHidden)
    }
}

object ChipKt {
    @JvmStatic
    fun SuggestionChip(
        onClick: () -> Unit,
        label: Any?,
        modifier: Modifier?,
        enabled: Boolean,
        icon: Any?,
        shape: Shape?,
        colors: Any?,
        border: Any?,
        composer: Composer?,
        changed: Int,
    ) {
        val ui = composer.ui()
        ui.node("SuggestionChip", "enabled" to enabled, "onClick" to onClick) {
            ui.slot(icon)
            ui.slot(label)
        }
    }
}

object TabKt {
    /** The text runs in the tab's content colour: [selectedContentColor] (0 keeps the current one) or the other. */
    @JvmStatic
    fun Tab_wqdebIU(
        selected: Boolean,
        onClick: Function0<*>,
        modifier: Modifier?,
        enabled: Boolean,
        text: Any?,
        selectedContentColor: Long,
        unselectedContentColor: Long,
        composer: Composer?,
        changed: Int,
    ) {
        val ui = composer.ui()
        val color = if (selected) selectedContentColor else unselectedContentColor
        ui.node("Tab", "selected" to selected, "onClick" to onClick) {
            if (color == 0L) {
                ui.slot(text)
            } else {
                ui.provide(mapOf(ContentColorKt.LocalContentColor to Color(color.toULong()))) { ui.slot(text) }
            }
        }
    }
}

object CheckboxKt {
    @JvmStatic
    fun CheckboxImpl(
        enabled: Boolean,
        value: ToggleableState,
        modifier: Modifier,
        colors: CheckboxColors,
        checkmarkStroke: Stroke,
        outlineStroke: Stroke,
        composer: Composer?,
        changed: Int,
    ) {
        // An indeterminate value is recorded as unchecked here, while Material's checkbox draws a
        // dash for it.
        composer.ui().node("Checkbox", "checked" to (value == ToggleableState.On), "enabled" to enabled)
    }
}
