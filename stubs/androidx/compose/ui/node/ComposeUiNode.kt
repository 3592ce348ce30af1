// Stand-in for Compose UI nodes (androidx.compose.ui.node): layout nodes as the composer creates them.
package androidx.compose.ui.node

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.MeasurePolicy

/** A layout node: what the composer's Updater sets on it. */
class ComposeUiNode {
    var measurePolicy: MeasurePolicy? = null
    var compositionLocalMap: CompositionLocalMap? = null
    var compositeKeyHash = 0
    var modifier: Modifier = Modifier

    companion object {
        val Constructor: () -> ComposeUiNode = ::ComposeUiNode
        val SetMeasurePolicy: ComposeUiNode.(MeasurePolicy) -> Unit = { measurePolicy = it }
        val SetResolvedCompositionLocals: ComposeUiNode.(CompositionLocalMap) -> Unit = { compositionLocalMap = it }
        val SetCompositeKeyHash: ComposeUiNode.(Int) -> Unit = { compositeKeyHash = it }
        val ApplyOnDeactivatedNodeAssertion: ComposeUiNode.() -> Unit = {}
        val SetModifier: ComposeUiNode.(Modifier) -> Unit = { modifier = it }
    }
}

/** The draw scope a layout node's draw modifiers run in. */
class LayoutNodeDrawScope(size: Size) : ContentDrawScope(size)

/** Where a layout node sits on screen. */
open class NodeCoordinator
