/*
 * Holds every argument of one SliderKt.Slider call so the composition can run that call again:
 * invoking it with a Composer replays the stored values, and only the change flags are adjusted on
 * the way.
 */
package androidx.compose.material3

import androidx.compose.foundation.interaction.MutableInteractionSourceImpl
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import kotlin.ranges.ClosedFloatingPointRange

public class SliderLambda0(
    public val value: Float,
    public val onValueChange: (Float) -> Unit,
    public val modifier: Modifier,
    public val enabled: Boolean,
    public val valueRange: ClosedFloatingPointRange<Float>,
    public val steps: Int,
    public val colors: SliderColors,
    public val interactionSource: MutableInteractionSourceImpl,
    public val changed: Int,
    public val default: Int,
) : Function2<Composer?, Int, Unit> {
  public override fun invoke(composer: Composer?, flags: Int) {
    // The lowest bit of changed is set before the value goes through Updater.updateChangedFlags.
    // The flags argument of invoke is not read, and default is passed on unaltered.
    val updateChangedFlags = Updater.updateChangedFlags(changed or 0x1)
    SliderKt.Slider(
      value,
      onValueChange,
      modifier,
      enabled,
      valueRange,
      steps,
      colors,
      interactionSource,
      composer,
      updateChangedFlags,
      default,
    )
  }
}
