// Stand-in for Compose Animation Core (androidx.compose.animation.core): animation vectors and converters.
package androidx.compose.animation.core

/** A fixed number of animated float dimensions. */
abstract class AnimationVector {
    abstract val size: Int

    abstract operator fun get(index: Int): Float
}

abstract class AnimationVector1D : AnimationVector()

/** Converts a value of type [T] to its animation vector [V] and back. */
class TwoWayConverter<T, V : AnimationVector>

object ArcSplineKt {
    /** A float as a one-dimensional vector. */
    @JvmField
    val FloatToVector: TwoWayConverter<Float, AnimationVector1D> = TwoWayConverter()
}

/**
 * Keyframe arcs: each [Arc] joins two points over [time1]..[time2] along a quarter ellipse or a
 * line, by [mode]: 1 starts vertical, 2 starts horizontal, 3 linear, 4 arc above, 5 arc below.
 */
object ArcSpline {
    class Arc(val mode: Int, val time1: Float, val time2: Float, val x1: Float, val y1: Float, val x2: Float, val y2: Float)
}
