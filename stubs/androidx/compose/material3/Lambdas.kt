// Stand-in for Compose Material 3 (androidx.compose.material3): merged lambda classes the app's files construct.
package androidx.compose.material3

import androidx.compose.runtime.RecordedNode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/** Toggles: calls [onToggle] with the opposite of [value] (ids 7 and 8). */
class `CheckboxKt$$ExternalSyntheticLambda0`(val onToggle: Function1<*, *>, val value: Boolean, id: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onToggle as (Boolean) -> Any?)(!value)
    }
}

/** Draws a handle of [radius]: the node's content, then [image] through [filter] (id 3). */
class `ThumbNode$$ExternalSyntheticLambda0`(radius: Float, val image: Any?, val filter: BlendModeColorFilter, id: Int) :
    (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
        scope.drawn.add(RecordedNode("Image", linkedMapOf("image" to image, "colorFilter" to filter)))
    }
}
