// Stand-in for Compose Foundation context menus (androidx.compose.foundation.contextmenu): the menu's column and items.
package androidx.compose.foundation.contextmenu

import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier

/** The colours of a context menu. */
class ContextMenuColors

object ContextMenuUiKt {
    /** The menu built by [builder]; its items are declared on a menu scope the recording has none of. */
    @JvmStatic
    fun ContextMenuColumnBuilder(modifier: Modifier, colors: ContextMenuColors, builder: Function1<*, *>, composer: Composer, changed: Int, default: Int) {
        (composer as ComposerImpl).node("ContextMenu")
    }

    @JvmStatic
    fun ContextMenuColumn(colors: ContextMenuColors, modifier: Modifier, content: ComposableLambdaImpl, composer: Composer, changed: Int) {
        val impl = composer as ComposerImpl
        impl.node("ContextMenu") { content(ColumnScopeInstance, impl, 0) }
    }

    /** One menu entry showing [label]; [onClick] runs when it is chosen while [enabled]. */
    @JvmStatic
    fun ContextMenuItem(label: String, enabled: Boolean, colors: ContextMenuColors, modifier: Modifier, leadingIcon: Function3<*, *, *, *>, onClick: () -> Unit, composer: Composer?, changed: Int) {
        (composer as ComposerImpl).node("MenuItem", "text" to label, "enabled" to enabled, "onClick" to onClick)
    }
}
