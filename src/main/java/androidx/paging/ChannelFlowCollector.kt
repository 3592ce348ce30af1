/*
 * One FlowCollector serves many unrelated consumers: the integer classId picks a branch in emit,
 * and each branch casts the untyped channel to the type that branch expects before acting on the
 * emitted value. Some branches forward values into a channel or producer scope, others write a
 * Compose state field, keep a running counter, push cursor info to the input method, or apply a
 * folding feature to a SlidingPaneLayout with an animated relayout. Branches 8 and 9 hand off to
 * the typed emit overloads below. Because one instance keeps its classId for its lifetime, every
 * value it receives goes down the same branch.
 */
package androidx.paging

import android.os.Build
import android.view.View
import android.view.animation.PathInterpolator
import android.view.inputmethod.CursorAnchorInfo
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.text.input.internal.CursorAnchorInfoController
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.ui.platform.MotionDurationScaleImpl
import androidx.paging.compose.LazyPagingItems
import androidx.slidingpanelayout.widget.SlidingPaneLayout
import androidx.transition.ChangeBounds
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.window.layout.HardwareFoldingFeature
import androidx.work.WorkQuery
import coil.memory.RealStrongMemoryCache
import coil3.util.DebugLogger
import kotlin.collections.IndexedValue
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shared collector: [classId] selects what [channel] is and how each emitted value is forwarded to it.
 */
internal class ChannelFlowCollector(
    val channel: Any,
    val classId: Int
) : FlowCollector<Any> {

    /**
     * Defaults classId to 0, so every value goes through a suspending send on the given channel.
     */
    constructor(channel: SendChannel<*>) : this(channel, 0)

    override suspend fun emit(value: Any) {
        // The classId must match the runtime type of channel; a mismatch fails with
        // ClassCastException at that branch's cast.
        when (classId) {
            0 -> (channel as SendChannel<Any>).send(value)
            1 -> {
                val view = (channel as RealStrongMemoryCache).weakMemoryCache
                // The handwriting call needs API 34 or higher; on older devices the branch does
                // nothing. Branches 1, 2 and 4 ignore the emitted value and act on each emission.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    (channel as RealStrongMemoryCache).imm.startStylusHandwriting(view as View)
                }
                Unit
            }
            2 -> {
                (channel as IntReader).startStylusHandwriting()
                Unit
            }
            3 -> {
                val info = value as CursorAnchorInfo
                val composeImm = (channel as CursorAnchorInfoController).composeImm
                composeImm.requireImm().updateCursorAnchorInfo(composeImm.byteBuffer as View, info)
                Unit
            }
            4 -> (channel as TextFieldDecoratorModifierNode).`autofillHighlightOn$delegate`.value = false
            5 -> {
                val interaction = value as Interaction
                // Works as a held-interaction counter: Focus and Press add one, and Unfocus,
                // Release and Cancel take one away, while other interaction types leave it
                // unchanged. For example, Press then Release gives 0, 1, 0, and Focus plus Press
                // held together gives 2.
                when (interaction) {
                    is FocusInteraction.Focus -> (channel as ParcelableSnapshotMutableIntState).intValue += 1
                    is PressInteraction.Press -> (channel as ParcelableSnapshotMutableIntState).intValue += 1
                    is FocusInteraction.Unfocus,
                    is PressInteraction.Release,
                    is PressInteraction.Cancel -> (channel as ParcelableSnapshotMutableIntState).intValue -= 1
                }
                Unit
            }
            // Accepts any Number and converts it, so an Int 2 becomes 2.0f.
            6 -> (channel as MotionDurationScaleImpl).`scaleFactor$delegate`.floatValue =
                (value as Number).toFloat()
            7 -> (channel as ProducerScope<Any>).send(value)
            // The cast makes the compiler pick the IndexedValue overload; branch 9 picks the
            // PageEvent overload the same way.
            8 -> emit(value = value as IndexedValue<PageEvent<Any>>)
            9 -> emit(value as PageEvent<Any>)
            10 -> {
                (channel as SendChannel<Any>).trySend(value)
                Unit
            }
            11 -> (channel as LazyPagingItems<*>).`loadState$delegate`.value = (value as CombinedLoadStates)
            else -> {
                val foldingFeature = value as HardwareFoldingFeature
                // If states is null, the folding feature is not stored and no layout pass is
                // requested.
                val logger = (channel as WorkQuery).states as DebugLogger?
                if (logger != null) {
                    val layout = logger.minLevel as SlidingPaneLayout
                    layout.mFoldingFeature = foldingFeature
                    val interpolator = PathInterpolator(0.2f, 0.0f, 0.0f, 1.0f)
                    val transition: Transition = ChangeBounds().apply {
                        mDuration = 300L
                        mInterpolator = interpolator
                    }
                    // Must run before requestLayout so the transition captures the old bounds and
                    // animates the change over 300 ms.
                    TransitionManager.beginDelayedTransition(layout, transition)
                    layout.requestLayout()
                }
            }
        }
    }

    /**
     * Emits to the shared flow first and only then records the event with pageController, in that
     * order.
     */
    suspend fun emit(value: IndexedValue<PageEvent<Any>>) {
        (channel as CachedPageEventFlow<Any>).mutableSharedSrc.emit(value)
        (channel as CachedPageEventFlow<Any>).pageController.record(value)
    }

    suspend fun emit(value: PageEvent<Any>) {
        // Only ClosedSendChannelException is swallowed; other failures, cancellation included,
        // still propagate.
        try {
            (channel as SimpleProducerScope<Any>).channel.send(value)
        } catch (e: ClosedSendChannelException) {
            // The downstream channel is closed; the event is dropped.
        }
    }

}
