// Stand-in for Compose Material 3 (androidx.compose.material3): the slider's state and elements.
package androidx.compose.material3

import androidx.compose.foundation.interaction.MutableInteractionSourceImpl
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.ui.Modifier

class SliderColors

/**
 * A slider's value within [valueRange], snapped to [steps] evenly spaced ticks between its ends.
 * With no measured track here, a raw drag delta moves the value by the same amount.
 */
class SliderState(
    value: Float,
    val steps: Int = 0,
    val valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
    var onValueChangeFinished: (() -> Unit)? = null,
) {
    val `valueState$delegate` = ParcelableSnapshotMutableFloatState(snap(value))
    val `thumbWidth$delegate` = ParcelableSnapshotMutableIntState(0)
    val `thumbHeight$delegate` = ParcelableSnapshotMutableIntState(0)

    /** When set, changes go to it instead of into the state. */
    var onValueChange: ((Float) -> Unit)? = null

    val value: Float get() = `valueState$delegate`.floatValue

    fun setValue(value: Float) {
        `valueState$delegate`.floatValue = snap(value)
    }

    /** Ends a drag: reports the final value. */
    val gestureEndAction: () -> Unit = { onValueChangeFinished?.invoke() }

    fun dispatchRawDelta(delta: Float) {
        val target = snap(value + delta)
        if (target != value) onValueChange?.invoke(target) ?: setValue(target)
    }

    private fun snap(value: Float): Float {
        val clamped = value.coerceIn(valueRange.start, valueRange.endInclusive)
        if (steps <= 0) return clamped
        val span = valueRange.endInclusive - valueRange.start
        return (steps + 1 downTo 0).map { valueRange.start + span * it / (steps + 1) }.minBy { Math.abs(it - clamped) }
    }
}

object SliderKt {
    /** Default bits: 3 enabled, 4 the range 0..1, 5 no steps. */
    @JvmStatic
    fun Slider(
        value: Float,
        onValueChange: (Float) -> Unit,
        modifier: Modifier?,
        enabled: Boolean,
        valueRange: ClosedFloatingPointRange<Float>,
        steps: Int,
        colors: SliderColors?,
        interactionSource: MutableInteractionSourceImpl?,
        composer: Composer?,
        changed: Int,
        default: Int,
    ) = Slider(
        value, onValueChange, modifier, enabled || default and 8 != 0, colors, interactionSource,
        if (default and 32 != 0) 0 else steps, null, null, if (default and 16 != 0) 0f..1f else valueRange,
        composer, changed, 0,
    )

    /** Keeps one [SliderState] for the range and steps, showing [value] and reporting to [onValueChange]. */
    @JvmStatic
    fun Slider(
        value: Float,
        onValueChange: (Float) -> Unit,
        modifier: Modifier?,
        enabled: Boolean,
        colors: SliderColors?,
        interactionSource: MutableInteractionSourceImpl?,
        steps: Int,
        thumb: Any?,
        track: Any?,
        valueRange: ClosedFloatingPointRange<Float>,
        composer: Composer?,
        changed: Int,
        changed1: Int,
    ) {
        val ui = composer.ui()
        val state = (ui.rememberedValue() as? SliderState)?.takeIf { it.steps == steps && it.valueRange == valueRange }
            ?: SliderState(value, steps, valueRange).also { ui.updateRememberedValue(it) }
        state.onValueChange = onValueChange
        state.setValue(value)
        SliderImpl(modifier, state, enabled, interactionSource, thumb, track, ui, 0)
    }

    @JvmStatic
    fun SliderImpl(
        modifier: Modifier?,
        state: SliderState,
        enabled: Boolean,
        interactionSource: MutableInteractionSourceImpl?,
        thumb: Any?,
        track: Any?,
        composer: Composer?,
        changed: Int,
    ) {
        val ui = composer.ui()
        ui.node("Slider", "value" to state.value, "enabled" to enabled, "steps" to state.steps, "state" to state) {
            ui.slot(track, state)
            ui.slot(thumb, state)
        }
    }
}
