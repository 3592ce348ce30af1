// Stand-in for Compose Foundation gestures (androidx.compose.foundation.gestures): scrolling children into view.
package androidx.compose.foundation.gestures

import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntSize
import kotlin.math.abs
import kotlinx.coroutines.CancellableContinuation

enum class Orientation { Vertical, Horizontal }

/** How far to scroll so that a child at [offset] of [size] shows in a container of [containerSize]. */
interface BringIntoViewSpec {
    /** Nothing when it is fully shown or covers the container; else the nearer edge is aligned. */
    fun calculateScrollDistance(offset: Float, size: Float, containerSize: Float): Float {
        val trailing = offset + size
        return when {
            offset >= 0 && trailing <= containerSize -> 0f
            offset < 0 && trailing > containerSize -> 0f
            abs(offset) < abs(trailing - containerSize) -> offset
            else -> trailing - containerSize
        }
    }
}

/** The scroll still to run towards the target, in pixels. */
class UpdatableAnimationState {
    var value: Float = 0f
}

/** A scrolling container of [viewportSize] that brings requested children into view along [orientation]. */
class ContentInViewNode(val orientation: Orientation, var viewportSize: IntSize) {
    /** A child waiting to be in view: its bounds now, and whom to resume once it is. */
    class Request(val currentBounds: () -> Rect?, val continuation: CancellableContinuation<Unit>)

    /** Pending [Request]s, the newest last. */
    val bringIntoViewRequests = DrawResult(0)
    var trackingFocusedChild = false
    var focusedChildBounds: Rect? = null

    fun getFocusedRect(): Rect? = focusedChildBounds

    /** True when scrolling cannot show more of [rect]. */
    fun isMaxVisible(rect: Rect): Boolean = relocationOffset(rect, viewportSize, 0L) == Offset.Zero

    /** The scroll that shows the focused child while tracking it, else the newest request. */
    fun calculateScrollDelta(spec: BringIntoViewSpec, offset: Long): Float {
        @Suppress("UNCHECKED_CAST")
        val requests = bringIntoViewRequests.block as androidx.compose.runtime.collection.MutableVector<Request>
        val rect = (if (trackingFocusedChild) getFocusedRect() else null)
            ?: (if (requests.size > 0) requests.content[requests.size - 1]!!.currentBounds() else null)
            ?: return 0f
        return distance(spec, rect, viewportSize)
    }

    /** How far [childBounds] must move to show in a container of [containerSize]. */
    fun relocationOffset(childBounds: Rect, containerSize: IntSize, offset: Long): Offset {
        val distance = distance(object : BringIntoViewSpec {}, childBounds, containerSize)
        return if (orientation == Orientation.Vertical) Offset(0f, distance) else Offset(distance, 0f)
    }

    private fun distance(spec: BringIntoViewSpec, rect: Rect, size: IntSize): Float =
        if (orientation == Orientation.Vertical) {
            spec.calculateScrollDistance(rect.top, rect.bottom - rect.top, (size.packedValue and 0xFFFFFFFFL).toFloat())
        } else {
            spec.calculateScrollDistance(rect.left, rect.right - rect.left, (size.packedValue shr 32).toFloat())
        }
}
