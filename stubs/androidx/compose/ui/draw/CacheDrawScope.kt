// Stand-in for Compose UI (androidx.compose.ui.draw): cached drawing and the rotate modifier.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/** Builds the drawing of a node of [size]; [onDrawWithContent] hands back the block to run. */
class CacheDrawScope(val size: Size) {
    fun onDrawWithContent(block: (ContentDrawScope) -> Any?): DrawResult = DrawResult(block, 0)
}

object BlurKt {
    /** Turns the content by [degrees] clockwise; 0 leaves it as it is. */
    fun rotate(degrees: Float): Modifier = if (degrees != 0f) Rotate(degrees) else Modifier
}

data class Rotate(val degrees: Float) : Modifier.Element
