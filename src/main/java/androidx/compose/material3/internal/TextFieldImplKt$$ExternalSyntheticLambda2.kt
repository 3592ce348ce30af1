/*
 * Wraps a transition animation state as a Boolean predicate that reports whether its current
 * numeric value is above zero, for any classId.
 */
package androidx.compose.material3.internal

import androidx.compose.animation.core.Transition

class `TextFieldImplKt$$ExternalSyntheticLambda2`(
    val state: Transition<*>.TransitionAnimationState<*, *>,
    val classId: Int,
) : () -> Boolean {
    override fun invoke(): Boolean =
        when (classId) {
            0 -> (state.value as Number).toFloat() > 0f
            else -> (state.value as Number).toFloat() > 0f
        }
}
