/*
 * Calls HistoryQueriesLongLambda and HistoryQueriesUpsertLambda, each holding captured values and
 * an integer selector that picks the body run on the argument. The bodies tested here cache a
 * tinted handle image, resume frame awaiters, store selection-handle semantics, return the
 * captured long, and draw lines, rects and brush outlines. The Compose scopes used here record
 * each draw call as a kind with named parameters in drawn, so the tests read back what was drawn.
 */
package data

import android.graphics.Bitmap
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.foundation.text.selection.SelectionHandleInfo
import androidx.compose.foundation.text.selection.SelectionHandleInfoKey
import androidx.compose.runtime.BroadcastFrameClock
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.node.LayoutNodeDrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DrawLambdasTest {
    /**
     * Compose packs an sRGB colour's ARGB into the upper 32 bits of its value, so the shift yields
     * opaque red.
     */
    private val red = Color(0xFFFF0000UL shl 32)

    @Test
    fun handleImageIsDrawnOverTheContentThroughItsColourFilter() {
        // Selector 1 turns the colour value into a cached draw result for a 48 by 60 area. Its
        // block runs later against a content scope.
        val result = HistoryQueriesLongLambda(red.value, 1)(CacheDrawScope(Size(48f, 60f))) as DrawResult
        val scope = ContentDrawScope(Size(48f, 60f))
        @Suppress("UNCHECKED_CAST")
        (result.block as (ContentDrawScope) -> Any?)(scope)
        // The content is drawn first and the image over it, tinted with SrcIn so red replaces the
        // image's colours where it is opaque.
        assertEquals(listOf("Content", "Image"), scope.drawn.map { it.kind })
        assertEquals(BlendModeColorFilter(red, BlendMode.SrcIn), scope.drawn[1]["colorFilter"])
        assertEquals(48, (scope.drawn[1]["image"] as Bitmap).width)
    }

    @Test
    fun frameAwaiterGetsTheFrameResultOrItsFailure() {
        val results = ArrayList<Result<Any?>>()
        val continuation = Continuation<Any?>(EmptyCoroutineContext) { results += it }
        val failure = IllegalStateException("frame")
        HistoryQueriesLongLambda(42L, 3)(BroadcastFrameClock.FrameAwaiter({ it * 2 }, continuation))
        HistoryQueriesLongLambda(42L, 3)(BroadcastFrameClock.FrameAwaiter({ throw failure }, continuation))
        HistoryQueriesLongLambda(42L, 3)(BroadcastFrameClock.FrameAwaiter(null, continuation))
        // With frame time 42, the doubling callback resumes with 84 and the throwing one resumes
        // with its failure. The awaiter with no callback resumes nothing, so only two results
        // arrive.
        assertEquals(listOf(Result.success(84L), Result.failure(failure)), results)
    }

    @Test
    fun handleSemanticsLinesAndRects() {
        val receiver = SemanticsPropertyReceiver()
        // Selector 2 unpacks the long into an Offset and stores a visible cursor handle, anchored
        // in the middle, at that position.
        HistoryQueriesLongLambda(Offset(3f, 7f).packedValue, 2)(receiver)
        assertEquals(SelectionHandleInfo(Handle.Cursor, Offset(3f, 7f), SelectionHandleAnchor.Middle, true), receiver.props[SelectionHandleInfoKey])
        // Selector 14 ignores its argument and returns the captured long unchanged.
        assertEquals(42L, HistoryQueriesLongLambda(42L, 14)(null))

        val scope = DrawScope(Size(10f, 4f))
        assertEquals(Unit, HistoryQueriesLongLambda(red.value, 16)(scope))
        HistoryQueriesLongLambda(red.value, 17)(scope)
        // Selector 16 draws a line along the top edge from the origin to the full width. Selector
        // 17 fills a rect over the whole scope, both in red.
        val (line, rect) = scope.drawn
        assertEquals(listOf(red, Offset.Zero, Offset(10f, 0f)), listOf(line["color"], line["start"], line["end"]))
        assertEquals(listOf(red, Offset.Zero, Size(10f, 4f)), listOf(rect["color"], rect["topLeft"], rect["size"]))

        val node = LayoutNodeDrawScope(Size(10f, 4f))
        val brush = SolidColor(red)
        HistoryQueriesUpsertLambda(brush, Offset(1f, 2f).packedValue, Size(5f, 6f).packedValue, Stroke(2f), 1)(node)
        assertEquals(listOf("Content", "Rect"), node.drawn.map { it.kind })
        val drawn = node.drawn[1]
        assertEquals(listOf(brush, Offset(1f, 2f), Size(5f, 6f), Stroke(2f)), listOf(drawn["brush"], drawn["topLeft"], drawn["size"], drawn["style"]))
        // The brush outline is drawn after the content at the given offset and size with the
        // stroke, and carries no plain colour.
        assertNull(drawn["color"])
    }
}
