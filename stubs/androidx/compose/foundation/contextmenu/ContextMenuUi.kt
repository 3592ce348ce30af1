// Stand-in for Compose Foundation context menus (androidx.compose.foundation.contextmenu): the menu's column and items.
package androidx.compose.foundation.contextmenu

import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.material3.slot
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The colours of a context menu. */
class ContextMenuColors

/** The receiver of a context menu's builder: each [item] records one menu entry where it is declared. */
class ContextMenuScope(private val composer: ComposerImpl, private val colors: ContextMenuColors) {
    fun item(label: String, enabled: Boolean = true, leadingIcon: Function3<*, *, *, *>? = null, onClick: () -> Unit) =
        ContextMenuUiKt.ContextMenuItem(label, enabled, colors, Modifier, leadingIcon, onClick, composer, 0)
}

object ContextMenuUiKt {
    /** The menu built by [builder], which declares its items on a [ContextMenuScope]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ContextMenuColumnBuilder(modifier: Modifier, colors: ContextMenuColors, builder: Function1<*, *>, composer: Composer, changed: Int, default: Int) {
        val impl = composer as ComposerImpl
        impl.node("ContextMenu") { (builder as (ContextMenuScope) -> Unit)(ContextMenuScope(impl, colors)) }
    }

    @JvmStatic
    fun ContextMenuColumn(colors: ContextMenuColors, modifier: Modifier, content: ComposableLambdaImpl, composer: Composer, changed: Int) {
        val impl = composer as ComposerImpl
        impl.node("ContextMenu") { content(ColumnScopeInstance, impl, 0) }
    }

    /** One menu entry showing [leadingIcon] (in the content colour) and [label]; [onClick] runs when it is chosen while [enabled]. */
    @JvmStatic
    fun ContextMenuItem(label: String, enabled: Boolean, colors: ContextMenuColors, modifier: Modifier, leadingIcon: Function3<*, *, *, *>?, onClick: () -> Unit, composer: Composer?, changed: Int) {
        val impl = composer as ComposerImpl
        impl.node("MenuItem", "text" to label, "enabled" to enabled, "onClick" to onClick) { impl.slot(leadingIcon, Color.Unspecified) }
    }
}
