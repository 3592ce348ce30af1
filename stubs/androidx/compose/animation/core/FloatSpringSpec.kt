// Stand-in for Compose Animation Core (androidx.compose.animation.core): float animation specs.
package androidx.compose.animation.core

import kotlin.math.cos
import kotlin.math.exp
import kotlin.math.sin
import kotlin.math.sqrt

/** Animates one float from an initial to a target value. */
interface FloatAnimationSpec {
    fun getValueFromNanos(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float): Float

    fun getVelocityFromNanos(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float): Float
}

/** Slows one float from an initial velocity to rest. */
interface FloatDecayAnimationSpec {
    val absVelocityThreshold: Float

    fun getValueFromNanos(initialValue: Float, initialVelocity: Float, playTimeNanos: Long): Float

    fun getDurationNanos(initialVelocity: Float): Long

    fun getVelocityFromNanos(playTimeNanos: Long, initialVelocity: Float): Float

    fun getTargetValue(initialValue: Float, initialVelocity: Float): Float
}

/**
 * A damped spring of unit mass solving x'' + 2ζωx' + ω²x = 0, with ω = √[stiffness] and
 * ζ = [dampingRatio], x being the distance to the target.
 */
class FloatSpringSpec(val dampingRatio: Float, val stiffness: Float, val visibilityThreshold: Float) : FloatAnimationSpec {
    override fun getValueFromNanos(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float): Float =
        targetValue + solve(playTimeNanos, initialValue - targetValue, initialVelocity)[0].toFloat()

    override fun getVelocityFromNanos(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float): Float =
        solve(playTimeNanos, initialValue - targetValue, initialVelocity)[1].toFloat()

    /** Displacement and velocity after [nanos] from displacement [x0] and velocity [v0]. */
    private fun solve(nanos: Long, x0: Float, v0: Float): DoubleArray {
        val t = nanos / 1e9
        val w = sqrt(stiffness.toDouble())
        val z = dampingRatio.toDouble()
        return when {
            z > 1 -> {
                val root = w * sqrt(z * z - 1)
                val r1 = -z * w - root
                val r2 = -z * w + root
                val c2 = (v0 - r1 * x0) / (r2 - r1)
                val c1 = x0 - c2
                doubleArrayOf(c1 * exp(r1 * t) + c2 * exp(r2 * t), c1 * r1 * exp(r1 * t) + c2 * r2 * exp(r2 * t))
            }
            z == 1.0 -> {
                val c2 = v0 + w * x0
                val decay = exp(-w * t)
                doubleArrayOf((x0 + c2 * t) * decay, (c2 - w * (x0 + c2 * t)) * decay)
            }
            else -> {
                val wd = w * sqrt(1 - z * z)
                val c2 = (v0 + z * w * x0) / wd
                val decay = exp(-z * w * t)
                val c = cos(wd * t)
                val s = sin(wd * t)
                doubleArrayOf(decay * (x0 * c + c2 * s), decay * ((wd * c2 - z * w * x0) * c - (z * w * c2 + wd * x0) * s))
            }
        }
    }
}
