// Stand-in for Compose Animation Core (androidx.compose.animation.core): transitions and their animations.
package androidx.compose.animation.core

/** How a value of type [T] animates. */
interface AnimationSpec<T>

class InfiniteRepeatableSpec<T> : AnimationSpec<T>

/** An animation from [initialValue] to [targetValue] by [animationSpec]. */
class TargetBasedAnimation<T, V : AnimationVector>(
    animationSpec: AnimationSpec<T>,
    typeConverter: TwoWayConverter<T, V>,
    initialValue: T,
    targetValue: T,
    initialVelocityVector: V?,
)

/** Animations of child values driven by a state change. */
class Transition<S> {
    /** One animated value of this transition; [value] is its current value. */
    inner class TransitionAnimationState<T, V : AnimationVector>(var value: T)
}

/** Animations that run for ever; [refreshChildNeeded] asks the next frame to restart changed ones. */
class InfiniteTransition {
    var refreshChildNeeded: Boolean = false

    class TransitionAnimationState<T, V : AnimationVector>(
        val `this$0`: InfiniteTransition,
        var initialValue: T,
        var targetValue: T,
        var animation: TargetBasedAnimation<T, V>,
    ) {
        var isFinished: Boolean = false
        var startOnTheNextFrame: Boolean = false
    }
}
