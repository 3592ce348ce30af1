// Stand-in for Compose Animation (androidx.compose.animation): the platform fling decay curve.
package androidx.compose.animation

import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln

/** Exponent of the fling's distance curve, ln(0.78) / ln(0.9). */
val DecelerationRate: Float = (ln(0.78) / ln(0.9)).toFloat()

/** The platform's scroll friction, as ViewConfiguration.getScrollFriction() gives it. */
val platformFlingScrollFriction: Float = 0.015f

/** Fling distance and duration from a start velocity, [friction] and the density-scaled coefficient. */
class FlingCalculator {
    var friction: Float = platformFlingScrollFriction
    var magicPhysicalCoefficient: Float = 0f

    /** ln of the speed relative to the deceleration at the curve's inflexion (0.35). */
    fun getSplineDeceleration(velocity: Float): Double = ln(0.35 * abs(velocity) / (friction * magicPhysicalCoefficient))

    fun flingInfo(velocity: Float): FlingInfo {
        val l = getSplineDeceleration(velocity)
        val rate = DecelerationRate.toDouble()
        val distance = friction * magicPhysicalCoefficient * exp(rate / (rate - 1.0) * l)
        return FlingInfo(velocity, distance.toFloat(), (exp(l / (rate - 1.0)) * 1000.0).toLong())
    }

    /** [duration] in milliseconds. */
    class FlingInfo(val initialVelocity: Float, val distance: Float, val duration: Long)
}

/**
 * The fling's progress curve: a cubic Bézier from (0, 0) to (1, 1) with time control points 0.175
 * and 0.35 and distance control points 0.5 and 1.
 */
object AndroidFlingSpline {
    private fun bezier(s: Float, p1: Float, p2: Float) = 3 * (1 - s) * (1 - s) * s * p1 + 3 * (1 - s) * s * s * p2 + s * s * s

    private fun slope(s: Float, p1: Float, p2: Float) = 3 * (1 - s) * (1 - s) * p1 + 6 * (1 - s) * s * (p2 - p1) + 3 * s * s * (1 - p2)

    /** Distance fraction and its rate of change at [time], a fraction of the fling's duration. */
    fun flingPosition(time: Float): FlingResult {
        var lo = 0f
        var hi = 1f
        repeat(32) {
            val mid = (lo + hi) / 2
            if (bezier(mid, 0.175f, 0.35f) < time) lo = mid else hi = mid
        }
        val s = (lo + hi) / 2
        return FlingResult(bezier(s, 0.5f, 1f), slope(s, 0.5f, 1f) / slope(s, 0.175f, 0.35f))
    }

    class FlingResult(val distanceCoefficient: Float, val velocityCoefficient: Float)
}
