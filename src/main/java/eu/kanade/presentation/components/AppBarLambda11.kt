/*
 * Runs one of seven actions picked by classId, each reading its inputs from four untyped slots
 * that are cast only when invoke runs. The actions are: submitting a search query, retargeting an
 * infinite float animation, promoting a WorkManager job to the foreground, copying three text
 * states to the clipboard, finishing a seek gesture, changing brightness from a vertical drag,
 * resetting subtitle preferences, and applying a subtitle border style. What each slot holds
 * depends on the branch, so the caller must fill arg0 to arg3 in that branch's order. Every branch
 * returns Unit except the foreground branch, which returns null.
 */
package eu.kanade.presentation.components

import android.content.Context
import android.content.Intent

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.ArcSplineKt
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState
import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusOwner
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.platform.DelegatingSoftwareKeyboardController
import androidx.work.ForegroundInfo
import androidx.work.Logger.LogcatLogger
import androidx.work.impl.Processor
import androidx.work.impl.WorkerWrapper
import androidx.work.impl.foreground.SystemForegroundDispatcher
import androidx.work.impl.foreground.SystemForegroundService
import androidx.work.impl.utils.WakeLocks
import androidx.work.impl.utils.WorkForegroundUpdater

import coil3.util.BitmapsKt

import eu.kanade.tachiyomi.ui.player.PlayerViewModel
import eu.kanade.tachiyomi.ui.player.controls.components.panels.SubtitlesBorderStyle
import eu.kanade.tachiyomi.ui.player.settings.SubtitlePreferences
import eu.kanade.tachiyomi.util.system.ContextExtensionsKt

import `is`.xyz.mpv.MPVLib

import java.util.UUID

import kotlin.jvm.internal.Ref

/**
 * Construction does no checking; a slot that does not match its classId fails with a
 * ClassCastException once invoke reaches that cast.
 */
@Suppress("UNCHECKED_CAST")
class AppBarLambda11(
    val classId: Int,
    val arg0: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (classId) {
            0 -> {
                val query = arg0 as String
                // A query that is empty or only whitespace does nothing. Otherwise the callback in
                // arg1 receives the query, then focus is cleared and the keyboard is hidden if a
                // controller was passed.
                if (!query.isBlank()) {
                    (arg1 as (String) -> Any?).invoke(query)
                    (arg2 as FocusOwner).clearFocus()
                    (arg3 as DelegatingSoftwareKeyboardController?)?.hide()
                }
                Unit
            }
            1 -> {
                val state = arg1 as TransitionAnimationState<Float, AnimationVector1D>
                val initialValue = arg0 as Float
                val targetValue = arg2 as Float
                // The animation is rebuilt only when the start or end value differs from what the
                // state already holds, so repeated calls with the same pair leave the running
                // animation alone.
                if (initialValue != state.initialValue || targetValue != state.targetValue) {
                    state.initialValue = initialValue
                    state.targetValue = targetValue
                    val animationSpec = arg3 as InfiniteRepeatableSpec<Float>
                    state.animation = TargetBasedAnimation(
                        animationSpec,
                        ArcSplineKt.FloatToVector,
                        initialValue,
                        targetValue,
                        null,
                    )
                    // Outer transition of this animation state
                    val transition: InfiniteTransition = state.`this$0`
                    // After the new animation is installed, these three flags mark the parent
                    // transition for refresh and the state as unfinished and due to start on the
                    // next frame.
                    transition.refreshChildNeeded = true
                    state.isFinished = false
                    state.startOnTheNextFrame = true
                }
                Unit
            }
            2 -> {
                val workForegroundUpdater = arg0 as WorkForegroundUpdater
                val uuid = arg1 as UUID
                val foregroundInfo = arg2 as ForegroundInfo
                val context = arg3 as Context
                val workSpecId = uuid.toString()
                val workSpec = workForegroundUpdater.mWorkSpecDao.getWorkSpec(workSpecId)
                // A missing or already finished work spec means the worker has completed.
                // Promotion is then refused with an exception before any processor state changes.
                if (workSpec == null || workSpec.state.isFinished) {
                    throw IllegalStateException(
                        "Calls to setForegroundAsync() must complete before a ListenableWorker " +
                            "signals completion of work by returning an instance of Result.",
                    )
                }
                val foregroundProcessor = workForegroundUpdater.mForegroundProcessor
                // The processor's lock guards both work maps and the foreground wake lock. Under
                // it, the wrapper moves from the enqueued map to the foreground map.
                synchronized(foregroundProcessor.mLock) {
                    LogcatLogger.get().info(Processor.TAG, "Moving WorkSpec ($workSpecId) to the foreground")
                    val workerWrapper = foregroundProcessor.mEnqueuedWorkMap.remove(workSpecId) as WorkerWrapper?
                    if (workerWrapper != null) {
                        // The wake lock is created and acquired only when a worker is promoted
                        // while the processor holds none.
                        if (foregroundProcessor.mForegroundLock == null) {
                            val foregroundLock = WakeLocks.newWakeLock(
                                foregroundProcessor.mAppContext,
                                "ProcessorForegroundLck",
                            )
                            foregroundProcessor.mForegroundLock = foregroundLock
                            foregroundLock.acquire()
                        }
                        foregroundProcessor.mForegroundWorkMap.put(workSpecId, workerWrapper)
                        val startIntent = SystemForegroundDispatcher.createStartForegroundIntent(
                            foregroundProcessor.mAppContext,
                            BitmapsKt.generationalId(workerWrapper.workSpec),
                            foregroundInfo,
                        )
                        foregroundProcessor.mAppContext.startForegroundService(startIntent)
                    }
                }
                // The notify intent below is sent whether or not an enqueued wrapper was found, so
                // the service receives the notification id, type and generational id either way.
                val generationalId = BitmapsKt.generationalId(workSpec)
                val notifyIntent = Intent(context, SystemForegroundService::class.java)
                notifyIntent.action = "ACTION_NOTIFY"
                notifyIntent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.mNotificationId)
                notifyIntent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.mForegroundServiceType)
                notifyIntent.putExtra("KEY_NOTIFICATION", foregroundInfo.mNotification)
                notifyIntent.putExtra("KEY_WORKSPEC_ID", generationalId.workSpecId)
                notifyIntent.putExtra("KEY_GENERATION", generationalId.generation)
                context.startService(notifyIntent)
                null
            }
            3 -> {
                // The three state strings are joined with blank lines between them; for example,
                // "a", "b" and "c" become "a\n\nb\n\nc".
                val info = (arg1 as MutableState<String>).value + "\n\n" +
                    (arg2 as MutableState<String>).value + "\n\n" +
                    (arg3 as MutableState<String>).value
                ContextExtensionsKt.copyToClipboard(arg0 as Context, "Worker info", info)
                Unit
            }
            4 -> {
                val playerViewModel = arg0 as PlayerViewModel
                playerViewModel.updatePlayBackPos(playerViewModel.seekPosition.value.toFloat())
                playerViewModel.updateIsSeeking(false)
                // The seek target is clamped to the range from 0 to the value in arg2, then
                // truncated to Int. For example, a seek position of 130 with 120 in arg2 seeks to
                // 120, and −5 seeks to 0.
                playerViewModel.seekTo(
                    playerViewModel.seekPosition.value.toFloat()
                        .coerceIn(0.0f, (arg2 as MutableState<Float>).value)
                        .toInt(),
                    (arg3 as MutableState<Boolean>).value,
                )
                val gestureSeekAmount = playerViewModel.gestureSeekAmount
                // This compare-and-set loop clears the gesture seek amount to null, retrying if
                // another writer changes it between the read and the swap.
                while (true) {
                    val value = gestureSeekAmount.value
                    if (gestureSeekAmount.compareAndSet(value, null)) {
                        break
                    }
                }
                playerViewModel.hideSeekBar()
                // Playback resumes only when the flag in arg1 is false; when it is true the player
                // stays paused.
                if (!(arg1 as Ref.BooleanRef).element) {
                    playerViewModel.unpause()
                }
                Unit
            }
            5 -> {
                val startY = arg0 as Ref.FloatRef
                val change = arg1 as PointerInputChange
                // The first change of the drag records the pointer's vertical start position
                if (startY.element == 0.0f) {
                    startY.element = change.position.y
                }
                // Moving up raises brightness by 0.001 per pixel, measured from the starting value
                // in arg3. With startY 500, current y 400 and a starting value of 0.5, the result
                // is 0.5 + 100 × 0.001 = 0.6.
                val brightness = (arg3 as Ref.FloatRef).element +
                    (startY.element - change.position.y) * 0.001f
                val playerViewModel = arg2 as PlayerViewModel
                playerViewModel.changeBrightnessTo(brightness)
                val isBrightnessSliderShown = playerViewModel.isBrightnessSliderShown
                // The slider-shown flag is set to true with a compare-and-set loop that retries
                // until the swap succeeds.
                do {
                    val value = isBrightnessSliderShown.value
                } while (!isBrightnessSliderShown.compareAndSet(value, true))
                Unit
            }
            6 -> {
                val subtitlePreferences = arg0 as SubtitlePreferences
                val subPos = subtitlePreferences.preferenceStore.getInt("pref_sub_pos", 100)
                // Each of the three preferences is deleted and then read back. The value read is
                // written to the matching Compose state, and the position and scale values also go
                // to their mpv properties.
                subPos.delete()
                val subPosValue = subPos.get()
                (arg1 as MutableState<Int>).value = subPosValue
                MPVLib.setPropertyInt("sub-pos", subPosValue)
                val preferenceStore = subtitlePreferences.preferenceStore
                val subScale = preferenceStore.getFloat("pref_sub_scale", 1.0f)
                subScale.delete()
                val subScaleValue = subScale.get()
                (arg2 as MutableState<Float>).value = subScaleValue
                MPVLib.setPropertyDouble("sub-scale", subScaleValue.toDouble())
                val overrideSubtitlesAss = preferenceStore.getBoolean("pref_override_subtitles_ass", false)
                overrideSubtitlesAss.delete()
                (arg3 as MutableState<Boolean>).value = overrideSubtitlesAss.get()
                MPVLib.setPropertyString("sub-ass-override", "scale")
                Unit
            }
            else -> {
                // Any classId other than 0 to 6 lands here. The chosen border style is written to
                // the UI state, the stored preference and mpv, and then the flag in arg3 is set to
                // false.
                val subtitlesBorderStyle = arg0 as SubtitlesBorderStyle
                (arg2 as MutableState<SubtitlesBorderStyle>).value = subtitlesBorderStyle
                (arg1 as SubtitlePreferences).borderStyleSubtitles().set(subtitlesBorderStyle)
                MPVLib.setPropertyString("sub-border-style", subtitlesBorderStyle.value)
                (arg3 as MutableState<Boolean>).value = false
                Unit
            }
        }
    }
}
