/*
 * Replays one of two stored composable calls, chosen by classId: a slider with thumb and track
 * lambdas, or a comfortable grid item. Each public constructor fixes classId and packs its
 * arguments into the shared fields. The field names fit only the slider. invoke casts the fields
 * back to the chosen target's types, so a constructor's slot order has to match the branch that
 * reads it, or the cast fails at run time.
 */
package androidx.compose.material3

import androidx.compose.foundation.interaction.MutableInteractionSourceImpl
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import eu.kanade.presentation.library.components.CommonEntryItemKt
import kotlin.ranges.ClosedFloatingPointRange
import tachiyomi.domain.entries.EntryCover

/**
 * Forwards to either a slider or a comfortable grid item, chosen by [classId].
 */
public class SliderLambda1 private constructor(
  public val classId: Int,
  public val value: Float,
  public val onValueChange: Any?,
  public val modifier: Any?,
  public val enabled: Boolean,
  public val colors: Any?,
  public val interactionSource: Any?,
  public val steps: Int,
  public val thumb: ComposableLambdaImpl,
  public val track: ComposableLambdaImpl,
  public val valueRange: Any?,
  public val changed: Int,
  public val changed1: Int,
) : Function2<Composer?, Int, Unit> {
  public override fun invoke(composer: Composer?, flags: Int) {
    when (classId) {
      0 -> {
        val updateChangedFlags = Updater.updateChangedFlags(changed or 0x1)
        // Only the first change word gets its lowest bit set. changed1, the second word, goes
        // through Updater.updateChangedFlags as it is.
        val updateChangedFlags1 = Updater.updateChangedFlags(changed1)
        SliderKt.Slider(
          value,
          onValueChange as (Float) -> Unit,
          modifier as Modifier,
          enabled,
          colors as SliderColors,
          interactionSource as MutableInteractionSourceImpl,
          steps,
          thumb,
          track,
          valueRange as ClosedFloatingPointRange<Float>,
          composer,
          updateChangedFlags,
          updateChangedFlags1,
        )
      }
      else -> {
        // In this branch changed1 holds the constructor's default mask. It is passed on without
        // going through Updater.updateChangedFlags.
        val updateChangedFlags = Updater.updateChangedFlags(changed or 0x1)
        CommonEntryItemKt.EntryComfortableGridItem(
          enabled,
          onValueChange as String,
          modifier as () -> Unit,
          colors as () -> Unit,
          steps,
          interactionSource as EntryCover,
          value,
          thumb,
          track,
          valueRange as () -> Unit,
          composer,
          updateChangedFlags,
          changed1,
        )
      }
    }
  }

  /**
   * Fixes classId 0, and each argument lands in the field of the same name.
   */
  public constructor(
    value: Float,
    onValueChange: (Float) -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    colors: SliderColors,
    interactionSource: MutableInteractionSourceImpl,
    steps: Int,
    thumb: ComposableLambdaImpl,
    track: ComposableLambdaImpl,
    valueRange: ClosedFloatingPointRange<Float>,
    changed: Int,
    changed1: Int,
  ) : this(
    0,
    value,
    onValueChange,
    modifier,
    enabled,
    colors,
    interactionSource,
    steps,
    thumb,
    track,
    valueRange,
    changed,
    changed1,
  )

  /**
   * Fixes classId 1. alpha goes in value, text in onValueChange, onClick in modifier, onLongClick
   * in colors, cover in interactionSource and maxLines in steps. indicator and badge go in thumb
   * and track, onClickContinueReading in valueRange and default in changed1.
   */
  public constructor(
    enabled: Boolean,
    text: String,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    maxLines: Int,
    cover: EntryCover,
    alpha: Float,
    indicator: ComposableLambdaImpl,
    badge: ComposableLambdaImpl,
    onClickContinueReading: () -> Unit,
    changed: Int,
    default: Int,
  ) : this(
    1,
    alpha,
    text,
    onClick,
    enabled,
    onLongClick,
    cover,
    maxLines,
    indicator,
    badge,
    onClickContinueReading,
    changed,
    default,
  )
}
