// Stand-in for Compose Material 3 (androidx.compose.material3): date and time picker pieces.
package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpOffset

class DatePickerColors

class TimePickerColors

/**
 * Shows a date typed without delimiters in [pattern] (e.g. "MM/dd/yyyy" with '/'). Offsets are in
 * the typed text: the first delimiter follows [firstDelimiterOffset] characters, the second
 * [secondDelimiterOffset], and [dateFormatLength] characters make a full date.
 */
class DateVisualTransformation(pattern: String, delimiter: Char) {
    val firstDelimiterOffset = pattern.indexOf(delimiter)
    val secondDelimiterOffset = pattern.lastIndexOf(delimiter) - 1
    val dateFormatLength = pattern.length - 2
}

class TimePickerState(initialHour: Int, initialMinute: Int, is24hour: Boolean) {
    var hour = initialHour

    val isAfternoon: Boolean get() = hour >= 12
}

/** The clock dial's view of [state]; [selector] is where its selector sits on the dial. */
class AnalogTimePickerState(val state: TimePickerState, var selector: DpOffset)

val AnalogTimePickerState.selectorPos: DpOffset get() = selector

object DatePickerKt {
    /** Switches between the picker (0) and text input (1). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun DisplayModeToggleButton_iUJLfQg(
        modifier: Modifier,
        displayMode: Int,
        onDisplayModeChange: Function1<*, *>,
        colors: DatePickerColors,
        composer: Composer?,
        changed: Int,
    ) {
        val toggle = { (onDisplayModeChange as (Int) -> Any?)(1 - displayMode) }
        composer.ui().node("IconButton", "enabled" to true, "onClick" to toggle)
    }
}

object TimePickerKt {
    @JvmStatic
    fun VerticalPeriodToggle(modifier: Modifier, state: TimePickerState, colors: TimePickerColors, composer: Composer?, changed: Int) =
        periodToggle(composer, state)

    @JvmStatic
    fun HorizontalPeriodToggle(modifier: Modifier, state: AnalogTimePickerState, colors: TimePickerColors, composer: Composer?, changed: Int) =
        periodToggle(composer, state.state)

    private fun periodToggle(composer: Composer?, state: TimePickerState) {
        val ui = composer.ui()
        ui.node("PeriodToggle") {
            ui.node("Toggle", "text" to "AM", "selected" to !state.isAfternoon)
            ui.node("Toggle", "text" to "PM", "selected" to state.isAfternoon)
        }
    }
}
