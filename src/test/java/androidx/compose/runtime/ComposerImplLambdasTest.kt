/*
 * Checks the composer's multi-purpose lambda, which picks its work from an integer id and runs it
 * on whatever three arguments it was built with. Each test feeds it objects from runtime,
 * foundation, material3 or UI text and asserts either the returned value or the changes left on
 * those objects. The cases are grouped by theme: composer state restored after movable content,
 * bring-into-view settling, provider and rect construction, link clicks, hit tests and tooltip
 * dismissal, stack trace assembly, and awaiter cancellation. Coroutine cases launch undispatched
 * so each request is registered before the handler runs.
 */
package androidx.compose.runtime

import android.content.ContextWrapper
import android.content.Intent
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListItemProviderImpl
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerLayoutIntervalContent
import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.material3.AnalogTimePickerState
import androidx.compose.material3.TimePickerState
import androidx.compose.material3.TooltipStateImpl
import androidx.compose.runtime.changelist.ChangeList
import androidx.compose.runtime.changelist.OperationErrorContext
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.internal.AwaiterQueue
import androidx.compose.runtime.tooling.ComposeStackTrace
import androidx.compose.runtime.tooling.ComposeStackTraceFrame
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.platform.AndroidUriHandler
import androidx.compose.ui.platform.DelegatingSoftwareKeyboardController
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntSize
import androidx.work.impl.utils.`CancelWorkRunnable$forId$1`
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.yield
import kotlinx.serialization.protobuf.schema.`ProtoBufSchemaGenerator$$ExternalSyntheticLambda0`
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The composer's handlers of ComposerImpl$$ExternalSyntheticLambda0 (0-10) and Lambda1. */
@RunWith(RobolectricTestRunner::class)
class ComposerImplLambdasTest {
    /**
     * Builds a new lambda for every call and invokes it at once, so no handler id shares state
     * with another through the lambda itself.
     */
    private fun run(arg0: Any?, arg1: Any?, arg2: Any?, id: Int) = `ComposerImpl$$ExternalSyntheticLambda0`(arg0, arg1, arg2, id).invoke()

    /**
     * IntSize keeps the width in the high 32 bits and the height in the low 32, so this is a 100
     * by 100 viewport.
     */
    private val viewport = IntSize((100L shl 32) or 100L)

    @Test
    fun movableContentInsertRestoresTheComposerFields() {
        val composer = ComposerImpl()
        val outer = composer.changeListWriter.changeList
        val reader = composer.reader
        val overrides = IntArray(1)
        composer.nodeCountOverrides = overrides
        // The insert fails with a NullPointerException here, and the asserts that follow require
        // the change list, reader and node count overrides to be put back anyway, with
        // implicitRootStart left set.
        assertThrows(NullPointerException::class.java) { `ComposerImpl$$ExternalSyntheticLambda0`(composer, ChangeList(), SlotReader(), MovableContentStateReference()).invoke() }
        assertSame(outer, composer.changeListWriter.changeList)
        assertSame(reader, composer.reader)
        assertSame(overrides, composer.nodeCountOverrides)
        assertTrue(composer.changeListWriter.implicitRootStart)
        // The single-argument lambda given only a bare reference is expected to fail in the same
        // way.
        assertThrows(NullPointerException::class.java) { `ComposerImpl$$ExternalSyntheticLambda1`(composer, MovableContentStateReference()).invoke() }
    }

    @Test
    fun bringIntoViewSettlesVisibleRequestsFromTheEnd() = runBlocking {
        // Vertical node whose viewport is 100 high, so a request is visible only if it fits inside
        // 0 to 100.
        val node = ContentInViewNode(Orientation.Vertical, viewport)
        val requests = ArrayList<ContentInViewNode.Request?>()
        val jobs = listOf(Rect(0f, 150f, 10f, 200f), Rect(0f, 10f, 10f, 20f), null).map { rect ->
            launch(start = CoroutineStart.UNDISPATCHED) { suspendCancellableCoroutine { requests += ContentInViewNode.Request({ rect }, it) } }
        }
        // Queue order matters: the handler works from the end, so it sees the null request first,
        // then the visible one at 10 to 20, and stops at the one at 150 to 200.
        node.bringIntoViewRequests.block = MutableVector(requests.toTypedArray(), 3)
        node.trackingFocusedChild = true
        node.focusedChildBounds = Rect(0f, 0f, 10f, 10f)
        val animation = UpdatableAnimationState()
        // Handler 1 settles the requests that need no scroll and animates toward the rest with the
        // default spec.
        run(node, animation, object : BringIntoViewSpec {}, 1)
        // Lets the resumed coroutines finish so isCompleted reflects the resumptions.
        yield()
        assertEquals(listOf(false, true, true), jobs.map { it.isCompleted })
        assertEquals(1, (node.bringIntoViewRequests.block as MutableVector<*>).size)
        assertFalse(node.trackingFocusedChild)
        // 100 is the remaining request's bottom edge of 200 minus the viewport height of 100.
        assertEquals(100f, animation.value)
        // The first request is never resumed, so cancelling it lets runBlocking return.
        jobs[0].cancel()
    }

    @Test
    fun providersAndRectForTheParent() {
        val content = LazyListIntervalContent()
        val scope = LazyItemScopeImpl()
        // Handler 2 wraps the derived content in an item provider for a list whose first index is
        // 150; the expected nearest range reaches 100 items either side, from 50 up to 250.
        val list = run(DerivedSnapshotState { content }, LazyListState(150), scope, 2) as LazyListItemProviderImpl
        assertSame(content, list.keyIndexMap.content)
        assertSame(scope, list.itemScope)
        assertEquals(50 until 250, list.keyIndexMap.nearestRange)

        val page: (Any?, Int, Composer, Int) -> Unit = { _, _, _, _ -> }
        // Handler 3 reads the page lambda and key lambda from their states, so key(2) runs the key
        // lambda and yields p2.
        val pager = run(mutableStateOf(page), mutableStateOf({ i: Int -> "p$i" }), { 4 }, 3) as PagerLayoutIntervalContent
        assertEquals(listOf(page, "p2", 4), listOf(pager.pageContent, pager.key(2), pager.pageCount))

        val responder = BringIntoViewResponderNode(ContentInViewNode(Orientation.Vertical, viewport))
        // Handler 4 gives the rect the parent must show: a 20-high rect at 150 in the 100 viewport
        // becomes 80 to 100, flush with the bottom edge.
        assertEquals(Rect(0f, 80f, 10f, 100f), run(responder, NodeCoordinator(), `CancelWorkRunnable$forId$1`(Rect(0f, 150f, 10f, 170f)), 4))
        assertNull(run(responder, NodeCoordinator(), `CancelWorkRunnable$forId$1`(null), 4))
        // A zero viewport leaves no room to place the rect, and the handler then throws
        // IllegalStateException.
        responder.responder.viewportSize = IntSize.Zero
        assertThrows(IllegalStateException::class.java) { run(responder, NodeCoordinator(), `CancelWorkRunnable$forId$1`(Rect(0f, 0f, 1f, 1f)), 4) }
    }

    @Test
    fun clicksHitTestsAndDismissal() {
        val opened = ArrayList<String>()
        // Records every URI that is started and throws ActivityNotFoundException when it has no
        // scheme, so a bad URL still reaches the context before it fails.
        val context = object : ContextWrapper(null) {
            override fun startActivity(intent: Intent) {
                opened += intent.data.toString()
                if (intent.data?.scheme == null) throw android.content.ActivityNotFoundException()
            }
        }
        val handler = AndroidUriHandler(context)
        val listener = LinkInteractionListener { opened += "listener" }
        // The plain URL goes to the URI handler, the one with no scheme fails there without
        // escaping, and both the clickable and the URL with its own listener call that listener
        // instead of opening anything.
        for (link in listOf(LinkAnnotation.Url("https://example.org"), LinkAnnotation.Url("broken"), LinkAnnotation.Clickable("tag", listener), LinkAnnotation.Url("https://own.org", listener))) {
            assertEquals(Unit, run(TextLinkScope(), AnnotatedString.Range(link, 0, 1), handler, 5))
        }
        assertEquals(listOf("https://example.org", "broken", "listener", "listener"), opened)

        var clicks = 0
        val keyboard = DelegatingSoftwareKeyboardController()
        val click = `ProtoBufSchemaGenerator$$ExternalSyntheticLambda0` { clicks++ }
        // Handler 6 returns true and counts a click each time, but shows the keyboard only for
        // PrimaryEditable with a controller present.
        assertEquals(listOf(true, true), listOf(run(click, "Other", keyboard, 6), run(click, "PrimaryEditable", null, 6)))
        assertFalse(keyboard.shown)
        run(click, "PrimaryEditable", keyboard, 6)
        assertEquals(3, clicks)
        assertTrue(keyboard.shown)

        // With density 2, the 10 by 20 dp offset is the point at 20, 40 in pixels.
        val picker = AnalogTimePickerState(TimePickerState(1, 0, true), DpOffset(Dp(10f), Dp(20f)))
        assertEquals(true, run(picker, Density(2f), mutableStateOf(Rect(0f, 0f, 21f, 41f)), 7))
        // Dropping the width from 21 to 20 makes the result false, so x = 20 must lie strictly
        // inside the right edge.
        assertEquals(false, run(picker, Density(2f), mutableStateOf(Rect(0f, 0f, 20f, 41f)), 7))

        val shown = mutableStateOf(true)
        val hidden = TooltipStateImpl(false)
        // The unconfined dispatcher runs the launched work at once; a tooltip that is not visible
        // leaves the shown flag as it was.
        run(hidden, CoroutineScope(Dispatchers.Unconfined), shown, 8)
        assertTrue(shown.value)
        val tooltip = TooltipStateImpl(true)
        // A visible tooltip is dismissed, and the shown flag is cleared with it.
        run(tooltip, CoroutineScope(Dispatchers.Unconfined), shown, 8)
        assertFalse(tooltip.isVisible || shown.value)
    }

    @Test
    fun stackTraceRunsFromTheInsertedGroupsOutward() {
        // Keys 100, 200 and 300 with parents -1, 0 and 1 form one chain from the root down to
        // group 2.
        val slots = SlotWriter(intArrayOf(100, 200, 300), intArrayOf(-1, 0, 1))
        val parent = OperationErrorContext { offset -> listOf(ComposeStackTraceFrame("A", null, offset), ComposeStackTraceFrame("B", null, null)) }
        // Starting at group 2, the trace climbs through each parent to the root and then appends
        // the parent context's frames, which here receive offset 1.
        val trace = run(Anchor(2), slots, parent, 9) as ComposeStackTrace
        assertEquals(listOf(300, 200, 100, "A", "B"), trace.frames.map { it.groupKey })
        assertEquals(listOf(null, 1, 1, 1, null), trace.frames.map { it.groupOffset })
        // With no anchor the trace holds only the single group's key 100, and the empty parent
        // context adds nothing.
        assertEquals(listOf(100), (run(null, SlotWriter(intArrayOf(100), intArrayOf(-1)), OperationErrorContext { emptyList() }, 9) as ComposeStackTrace).frames.map { it.groupKey })

        var composed: ComposeStackTrace? = null
        ComposerImpl().compose { c, _ ->
            val impl = c as ComposerImpl
            impl.startReplaceGroup(7)
            impl.startMovableGroup(8, "k")
            // Read while replace group 7 and movable group 8 keyed k are open, so the movable
            // frame carries its key paired with k, followed by 7 and the root's 0.
            composed = `ComposerImpl$$ExternalSyntheticLambda1`(1, impl).invoke() as ComposeStackTrace
            // Each open group is ended so the composition stays balanced after the trace is taken.
            impl.end(false)
            impl.end(false)
        }
        assertEquals(listOf(8 to "k", 7, 0), composed!!.frames.map { it.groupKey })
    }

    @Test
    fun awaiterCancelDropsTheCountOnlyForItsToken() {
        var result: Result<Unit>? = null
        val awaiter = AwaiterQueue.Awaiter(Continuation(EmptyCoroutineContext) { result = it })
        val queue = AwaiterQueue()
        // The packed word holds token 5 from bit 27 up and a pending count of 3 in the low bits.
        queue.pendingAwaitersCountUnlocked.set((5 shl 27) or 3)
        // A cancel carrying the matching token decrements the count to 2 and resumes the
        // continuation with a CancellationException.
        run(awaiter, queue, Ref.IntRef().apply { element = 5 }, 10)
        assertEquals((5 shl 27) or 2, queue.pendingAwaitersCountUnlocked.get())
        assertTrue(result!!.exceptionOrNull() is CancellationException)
        // Token 4 does not match the stored 5, so the count is left at 2.
        run(awaiter, queue, Ref.IntRef().apply { element = 4 }, 10)
        assertEquals((5 shl 27) or 2, queue.pendingAwaitersCountUnlocked.get())
    }
}
