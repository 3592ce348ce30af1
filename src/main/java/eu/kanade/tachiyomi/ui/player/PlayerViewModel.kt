package eu.kanade.tachiyomi.ui.player

import `is`.xyz.mpv.MPVLib
import kotlinx.coroutines.flow.MutableStateFlow

/** The player screen's state; mpv ([MPVLib]) holds the playback itself. */
class PlayerViewModel {
    /** Playback position in seconds, as the seek bar shows it. */
    val pos = MutableStateFlow(0f)

    /** Where the running seek gesture points, in seconds. */
    val seekPosition = MutableStateFlow(0f)
    val isSeeking = MutableStateFlow(false)

    /** The running seek gesture's (amount, target) in seconds, null when none runs. */
    val gestureSeekAmount = MutableStateFlow<Pair<Int, Int>?>(null)
    val seekBarShown = MutableStateFlow(false)

    /** Screen brightness, 0 to 1. */
    val currentBrightness = MutableStateFlow(0f)
    val isBrightnessSliderShown = MutableStateFlow(false)

    fun updatePlayBackPos(position: Float) {
        pos.value = position
    }

    fun updateIsSeeking(seeking: Boolean) {
        isSeeking.value = seeking
    }

    /** Moves mpv to [position] seconds; [precise] seeks to the exact frame, not the nearest keyframe. */
    fun seekTo(position: Int, precise: Boolean) {
        MPVLib.setPropertyString("hr-seek", if (precise) "yes" else "no")
        MPVLib.setPropertyInt("time-pos", position)
    }

    fun hideSeekBar() {
        seekBarShown.value = false
    }

    fun unpause() {
        MPVLib.setPropertyString("pause", "no")
    }

    fun changeBrightnessTo(brightness: Float) {
        currentBrightness.value = brightness.coerceIn(0f, 1f)
    }
}
