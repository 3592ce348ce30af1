// Stand-in for Compose UI drawing (androidx.compose.ui.graphics.drawscope): a draw scope that records.
package androidx.compose.ui.graphics.drawscope

import androidx.compose.runtime.RecordedNode
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** Draws nothing: each call is kept in [drawn] as a node (Line, Rect, Content) with its arguments. */
open class DrawScope(val size: Size) {
    val drawn = ArrayList<RecordedNode>()

    protected fun record(kind: String, vararg props: Pair<String, Any?>) {
        drawn.add(RecordedNode(kind, linkedMapOf(*props)))
    }

    fun drawLine(color: Color, start: Offset, end: Offset, strokeWidth: Float) =
        record("Line", "color" to color, "start" to start, "end" to end, "strokeWidth" to strokeWidth)

    fun drawRect(color: Color, topLeft: Offset = Offset.Zero, size: Size = this.size, style: DrawStyle = Fill) =
        record("Rect", "color" to color, "topLeft" to topLeft, "size" to size, "style" to style)

    fun drawRect(brush: Brush, topLeft: Offset, size: Size, style: DrawStyle) =
        record("Rect", "brush" to brush, "topLeft" to topLeft, "size" to size, "style" to style)
}

/** A draw scope around a node's own content, drawn where [drawContent] is called. */
open class ContentDrawScope(size: Size) : DrawScope(size) {
    fun drawContent() = record("Content")
}

sealed class DrawStyle

object Fill : DrawStyle()

data class Stroke(val width: Float) : DrawStyle()
