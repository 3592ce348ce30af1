/*
 * Three one-argument callbacks that share an enabled flag and a target, picked by classId: slider
 * semantics on a SliderState, switching a back handler on or off, and writing a boolean
 * preference. Only classId 0 has its own constructor. The other two pass classId and target to the
 * primary constructor.
 */
package androidx.compose.material3

import android.content.SharedPreferences
import androidx.activity.compose.`BackHandlerKt$BackHandler$lambda$4$0$$inlined$onStopOrDispose$1`
import androidx.activity.compose.ComposeBackHandler
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import kotlin.math.roundToInt

/**
 * Callbacks taking an enabled flag and a target, chosen by [classId]: slider semantics,
 * back handler enabling and writing a boolean preference.
 */
public class SliderLambda5(
  public val enabled: Boolean,
  public val classId: Int,
  public val target: Any?,
) : (Any?) -> Any? {

  public constructor(enabled: Boolean, state: SliderState) : this(enabled, 0, state)

  public override fun invoke(o: Any?): Any? {
    when (classId) {
      0 -> {
        val receiver = o as SemanticsPropertyReceiver
        if (!enabled) {
          receiver.set(SemanticsProperties.Disabled, Unit)
        }
        val state = target as SliderState
        // The value is rounded to two decimals for the state description. For example, 0.456
        // becomes 45.6, then 46, then "0.46".
        val description = ((state.`valueState$delegate`.floatValue * 100).roundToInt() / 100.0f).toString()
        receiver.set(SemanticsProperties.StateDescription, description)
        val setProgress = SliderLambda3(state, 1)
        // A progress value set through accessibility runs SliderLambda3 with classId 1, which
        // clamps, snaps and reports whether the value changed. The action carries no label.
        receiver.set(SemanticsActions.SetProgress, AccessibilityAction(null, setProgress as (Float) -> Boolean))
        return Unit
      }
      1 -> {
        val scope = o as LifecycleStartStopEffectScope
        val handler = target as ComposeBackHandler
        // The onBackPressedCallback and the navigationEventHandler both take the same enabled
        // flag. The returned object is built from the effect scope and the handler.
        handler.onBackPressedCallback.isEnabled = enabled
        handler.navigationEventHandler.isBackEnabled = enabled
        return `BackHandlerKt$BackHandler$lambda$4$0$$inlined$onStopOrDispose$1`(scope, handler)
      }
      else -> {
        val editor = o as SharedPreferences.Editor
        // target holds the preference key and enabled the stored value. Committing the edit is
        // left to whoever owns the editor.
        editor.putBoolean(target as String, enabled)
        return Unit
      }
    }
  }
}
