// Stand-in for Compose Animation Core (androidx.compose.animation.core): float animation specs.
package androidx.compose.animation.core

/** Animates one float from an initial to a target value. */
interface FloatAnimationSpec

/** Slows one float from an initial velocity to rest. */
interface FloatDecayAnimationSpec {
    val absVelocityThreshold: Float

    fun getValueFromNanos(initialValue: Float, initialVelocity: Float, playTimeNanos: Long): Float

    fun getDurationNanos(initialVelocity: Float): Long

    fun getVelocityFromNanos(playTimeNanos: Long, initialVelocity: Float): Float

    fun getTargetValue(initialValue: Float, initialVelocity: Float): Float
}

/** A damped spring that settles within [visibilityThreshold] of its target. */
class FloatSpringSpec(dampingRatio: Float, stiffness: Float, val visibilityThreshold: Float) : FloatAnimationSpec
