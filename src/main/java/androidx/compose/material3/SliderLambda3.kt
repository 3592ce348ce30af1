/*
 * Three callbacks on one SliderState, picked by classId: storing the thumb's measured size,
 * applying a progress value, and ending a gesture. Each branch returns Unit except the progress
 * branch, which returns whether the value changed.
 */
package androidx.compose.material3

import androidx.compose.ui.unit.IntSize
import androidx.core.os.BundleCompat

/**
 * Slider callbacks on [state], chosen by [classId]: thumb size changes, accessibility
 * progress updates and drag stops.
 */
public class SliderLambda3(
  public val state: SliderState,
  public val classId: Int,
) : (Any?) -> Any? {
  public override fun invoke(o: Any?): Any? {
    when (classId) {
      0 -> {
        val size = o as IntSize
        // IntSize packs the width into the upper 32 bits and the height into the lower 32. For
        // example, 0x00000030_00000018 gives width 48 and height 24.
        val width = (size.packedValue shr 32).toInt()
        state.`thumbWidth$delegate`.intValue = width
        val height = (0xffffffffL and size.packedValue).toInt()
        state.`thumbHeight$delegate`.intValue = height
        return Unit
      }
      1 -> {
        val floatValue = o as Float
        val valueRange: ClosedRange<Float> = state.valueRange
        // Input outside the range is clamped to the nearer end before any snapping.
        var target = floatValue.coerceIn(valueRange.start, valueRange.endInclusive)
        var changed = true
        val steps = state.steps
        // Snap the value to the closest tick
        if (steps > 0) {
          // With steps 4, intervals is 5 and the loop tries the fractions 0, 0.2 and so on up to
          // 1, six ticks in all, keeping the nearest. The <= test lets a later tick win an exact
          // tie.
          val intervals = steps + 1
          var minDistance = Float.MAX_VALUE
          var closest = target
          for (index in 0..intervals) {
            val tick = BundleCompat.lerp(valueRange.start, valueRange.endInclusive, index.toFloat() / intervals)
            val distance = tick - target
            if (Math.abs(distance) <= minDistance) {
              minDistance = Math.abs(distance)
              closest = tick
            }
          }
          target = closest
        }
        val valueState = state.`valueState$delegate`
        // An unchanged value calls nothing, and the branch returns false.
        if (target == valueState.floatValue) {
          changed = false
        } else if (target != valueState.floatValue) {
          val onValueChange = state.onValueChange
          // When onValueChange is set, it receives the new value instead of the state being
          // written directly.
          if (onValueChange != null) {
            onValueChange.invoke(target)
          } else {
            state.setValue(target)
          }
        }
        return changed
      }
      else -> {
        state.dispatchRawDelta(0.0f)
        state.gestureEndAction.invoke()
        return Unit
      }
    }
  }
}
