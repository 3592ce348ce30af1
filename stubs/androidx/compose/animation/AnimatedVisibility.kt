// Stand-in for Compose Animation (androidx.compose.animation): animated visibility and content size.
package androidx.compose.animation

import androidx.compose.ui.Modifier

/** Receiver of content shown by an animated visibility. */
interface AnimatedVisibilityScope

object AnimationModifierKt {
    /** Size changes are not animated without a renderer: the modifier is returned as given. */
    @JvmStatic
    fun `animateContentSize$default`(modifier: Modifier, animationSpec: Any?, mask: Int): Modifier = modifier
}
