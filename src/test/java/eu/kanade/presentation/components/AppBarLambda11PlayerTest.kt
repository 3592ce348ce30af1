/*
 * Drives AppBarLambda11 through five of its cases, picked by the first constructor argument: 4
 * ends a seek, 5 follows a brightness swipe, 6 resets subtitles, 7 picks a border style and 3
 * copies worker info. Each case is checked by reading back what it changed in the PlayerViewModel,
 * in the global MPVLib properties, in shared preferences or on the clipboard. SubtitlePreferences
 * reads and writes the same SharedPreferences file that the tests edit and inspect directly, so a
 * reset can be seen as removed keys. seekEnd puts the view model into a mid-seek state before each
 * seek-end call.
 */
package eu.kanade.presentation.components

import android.content.ClipboardManager
import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import eu.kanade.tachiyomi.ui.player.PlayerViewModel
import eu.kanade.tachiyomi.ui.player.controls.components.panels.SubtitlesBorderStyle
import eu.kanade.tachiyomi.ui.player.settings.SubtitlePreferences
import `is`.xyz.mpv.MPVLib
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tachiyomi.core.preference.PreferenceStore

/** The player gesture and subtitle handlers of AppBarLambda11 leave the player, mpv and preferences set. */
@RunWith(RobolectricTestRunner::class)
class AppBarLambda11PlayerTest {
    /**
     * Robolectric's application, which is where the clipboard and the shared preferences come
     * from.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs = context.getSharedPreferences("test", Context.MODE_PRIVATE)
    /**
     * Backed by the "test" preferences file, so keys written through prefs are what these
     * preferences read, and keys they remove disappear from prefs.
     */
    private val subtitles = SubtitlePreferences(PreferenceStore(prefs))

    /**
     * Sets up what an unfinished seek gesture leaves behind, then invokes case 4 with the given
     * paused flag, a duration of 120 and the precise flag, so the test can check that all of it is
     * cleared.
     */
    private fun seekEnd(vm: PlayerViewModel, target: Float, wasPaused: Boolean, precise: Boolean) {
        vm.seekPosition.value = target
        vm.isSeeking.value = true
        vm.seekBarShown.value = true
        vm.gestureSeekAmount.value = 5 to target.toInt()
        // Forces mpv into a paused state first, so a "no" read back afterwards can only come from
        // the handler resuming playback.
        MPVLib.setPropertyString("pause", "yes")
        AppBarLambda11(4, vm, Ref.BooleanRef().apply { element = wasPaused }, mutableStateOf(120f), mutableStateOf(precise)).invoke()
    }

    @Test
    fun seekEndClampsToTheDurationAndResumesOnlyWhatWasPlaying() {
        val vm = PlayerViewModel()
        // 130.7 lies past the 120 duration, so mpv gets 120. The view model keeps the raw 130.7.
        // Precise seeking turns on hr-seek, and because playback was already paused, pause stays
        // "yes".
        seekEnd(vm, 130.7f, wasPaused = true, precise = true)
        assertEquals(120, MPVLib.getPropertyInt("time-pos"))
        assertEquals("yes", MPVLib.getPropertyString("hr-seek"))
        assertEquals("yes", MPVLib.getPropertyString("pause"))
        assertEquals(130.7f, vm.pos.value)
        assertFalse(vm.isSeeking.value)
        assertFalse(vm.seekBarShown.value)
        assertNull(vm.gestureSeekAmount.value)

        // Inside the range, the target 42.9 reads back from mpv as the int 42. With precise off,
        // hr-seek is "no". Because playback was running before the gesture, pause is set back to
        // "no".
        seekEnd(vm, 42.9f, wasPaused = false, precise = false)
        assertEquals(42, MPVLib.getPropertyInt("time-pos"))
        assertEquals("no", MPVLib.getPropertyString("hr-seek"))
        assertEquals("no", MPVLib.getPropertyString("pause"))
    }

    @Test
    fun brightnessFollowsTheSwipe() {
        val vm = PlayerViewModel()
        // The start Y begins at 0 and the starting brightness at 0.5. Both refs are shared by all
        // three move events.
        val startY = Ref.FloatRef()
        val start = Ref.FloatRef().apply { element = 0.5f }
        AppBarLambda11(5, startY, PointerInputChange(Offset(0f, 400f)), vm, start).invoke()
        // Moving up from 400 to 200 raises brightness from 0.5 to 0.7, so 200 pixels count as 0.2.
        // The recorded start stays at 400, so each later move is measured from the first touch.
        AppBarLambda11(5, startY, PointerInputChange(Offset(0f, 200f)), vm, start).invoke()
        assertEquals(400f, startY.element)
        assertEquals(0.7f, vm.currentBrightness.value, 1e-4f)
        assertTrue(vm.isBrightnessSliderShown.value)
        // At the same rate, moving up 1300 pixels from the start would give 1.8, and the
        // brightness is capped at 1.
        AppBarLambda11(5, startY, PointerInputChange(Offset(0f, -900f)), vm, start).invoke()
        assertEquals(1f, vm.currentBrightness.value)
    }

    @Test
    fun subtitleResetRestoresTheDefaults() {
        // Writes non-default values under the three keys the subtitle preferences use, so the
        // reset has something to clear.
        prefs.edit().putInt("pref_sub_pos", 50).putFloat("pref_sub_scale", 2f).putBoolean("pref_override_subtitles_ass", true).apply()
        val pos = mutableStateOf(50)
        val scale = mutableStateOf(2f)
        val override = mutableStateOf(true)
        // Case 6 puts each state back to its default. The asserts below show that it deletes the
        // stored keys instead of writing defaults, and that it pushes the defaults to mpv, with
        // the ASS override as "scale".
        AppBarLambda11(6, subtitles, pos, scale, override).invoke()
        assertEquals(100, pos.value)
        assertEquals(1f, scale.value)
        assertFalse(override.value)
        assertFalse(prefs.contains("pref_sub_pos") || prefs.contains("pref_sub_scale") || prefs.contains("pref_override_subtitles_ass"))
        assertEquals(100, MPVLib.getPropertyInt("sub-pos"))
        assertEquals(1.0, MPVLib.getPropertyDouble("sub-scale"))
        assertEquals("scale", MPVLib.getPropertyString("sub-ass-override"))
    }

    @Test
    fun borderStyleIsStoredAndSentToMpv() {
        val style = mutableStateOf(SubtitlesBorderStyle.OutlineAndShadow)
        val open = mutableStateOf(true)
        // Case 7 stores the chosen style in the state and in preferences, sends mpv its name in
        // kebab case and closes the picker by setting open to false.
        AppBarLambda11(7, SubtitlesBorderStyle.OpaqueBox, subtitles, style, open).invoke()
        assertEquals(SubtitlesBorderStyle.OpaqueBox, style.value)
        assertEquals(SubtitlesBorderStyle.OpaqueBox, subtitles.borderStyleSubtitles().get())
        assertEquals("opaque-box", MPVLib.getPropertyString("sub-border-style"))
        assertFalse(open.value)
    }

    @Test
    fun workerInfoIsCopied() {
        // Case 3 joins the three texts with a blank line between each and copies them under the
        // label "Worker info".
        AppBarLambda11(3, context, mutableStateOf("a"), mutableStateOf("b"), mutableStateOf("c")).invoke()
        val clip = context.getSystemService(ClipboardManager::class.java)!!.primaryClip!!
        assertEquals("Worker info", clip.description.label)
        assertEquals("a\n\nb\n\nc", clip.getItemAt(0).text)
    }
}
