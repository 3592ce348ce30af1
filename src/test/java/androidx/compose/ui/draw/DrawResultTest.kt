/*
 * Tests several behaviours that DrawResult takes on depending on its constructor arguments: fling
 * decay, spring specs, arc spline segments, a copied long list, a bring-into-view request queue,
 * date offset mapping and menu callbacks. Each test builds its own instance and checks numbers or
 * side effects on the objects passed in, so no state carries over between tests. The queue test
 * leaves coroutines suspended and relies on yield before it reads their outcomes.
 */
package androidx.compose.ui.draw

import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.Toolbar
import androidx.collection.MutableLongList
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.ArcSpline
import androidx.compose.animation.core.FloatSpringSpec
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.material3.DateVisualTransformation
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.unit.Density
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.`FragmentManager$2`
import eu.kanade.tachiyomi.util.view.`ViewExtensionsKt$popupMenu$1`
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.yield
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DrawResultTest {
    @Test
    fun flingDecaysFromItsVelocityToRestAtItsTarget() {
        // Decay at density 2; starting at 10 with velocity 1000, it rests near 126.64 after 333
        // ms.
        val fling = DrawResult(Density(2f))
        val duration = fling.getDurationNanos(1000f)
        val target = fling.getTargetValue(10f, 1000f)
        assertEquals(333_000_000L, duration)
        assertEquals(126.64f, target, 0.01f)
        // A negative velocity mirrors the travel about the start, so the target becomes 10 -
        // (126.64 - 10), which is 20 minus the target.
        assertEquals(20f - target, fling.getTargetValue(10f, -1000f), 0.001f)
        assertEquals(10f, fling.getValueFromNanos(10f, 1000f, 0L), 0f)
        assertEquals(target, fling.getValueFromNanos(10f, 1000f, duration), 0.01f)
        assertEquals(1000f, fling.getVelocityFromNanos(0L, 1000f), 2f)
        assertEquals(0f, fling.getVelocityFromNanos(duration, 1000f), 0.01f)
        // No velocity: no duration, so the fling counts as finished where it started.
        assertEquals(0L, fling.getDurationNanos(0f))
        assertEquals(5f, fling.getValueFromNanos(5f, 0f, 0L), 0f)
    }

    @Test
    fun springsPerDimensionOrShared() {
        val thresholds = object : AnimationVector() {
            override val size = 2
            override fun get(index: Int) = index + 0.5f
        }
        // Each dimension gets its own spring, with its threshold read from the vector: 0.5 for
        // index 0 and 1.5 for index 1.
        val perDimension = DrawResult(1f, 400f, thresholds)
        assertEquals(0.5f, (perDimension.get(0) as FloatSpringSpec).visibilityThreshold)
        assertEquals(1.5f, (perDimension.get(1) as FloatSpringSpec).visibilityThreshold)
        // Without a threshold vector, one spec with threshold 0.01 is returned for every index.
        val shared = DrawResult(0.5f, 200f)
        assertSame(shared.get(0), shared.get(7))
        assertEquals(0.01f, (shared.get(0) as FloatSpringSpec).visibilityThreshold)
    }

    @Test
    fun arcSegmentsTakeTheirModes() {
        // Eight time points give seven segments; row i holds 10i to 10i + 3.
        val times = FloatArray(8) { it.toFloat() }
        val values = Array(8) { i -> FloatArray(4) { i * 10f + it } }
        // Each segment holds one arc per pair of value columns.
        @Suppress("UNCHECKED_CAST")
        val arcs = DrawResult(intArrayOf(0, 3, 3, 2, 3, 5, 9), times, values).block as Array<Array<ArcSpline.Arc>>
        // 3 alternates starting with 2; an unknown code keeps the mode before it.
        assertEquals(listOf(3, 2, 1, 2, 1, 5, 5), arcs.map { it[0].mode })
        // The second arc of segment 2 uses columns 2 and 3 at times 2 and 3, which gives 22 and 23
        // at the start and 32 and 33 at the end.
        val arc = arcs[2][1]
        assertEquals(listOf(2f, 3f, 22f, 23f, 32f, 33f), listOf(arc.time1, arc.time2, arc.x1, arc.y1, arc.x2, arc.y2))
    }

    @Test
    fun longListCopiesItsInitialValues() {
        val source = longArrayOf(1, 2, 3)
        val list = DrawResult(source).block as MutableLongList
        // Changing the source after construction must not reach the list, which proves it holds
        // its own copy.
        source[0] = 9
        assertArrayEquals(longArrayOf(1, 2, 3), list.content.copyOf(list._size))
        // A null array gives an empty list with a capacity of 16.
        val empty = DrawResult(null as LongArray?).block as MutableLongList
        assertEquals(0 to 16, empty._size to empty.content.size)
    }

    @Test
    fun bringIntoViewQueueResumesOrCancelsEveryRequest() = runBlocking {
        val outcomes = ArrayList<Result<Unit>>()
        // Builds a queue of two requests, each registered by an undispatched launch before this
        // returns; when removeOnCancel is set, cancellation also takes the request out of the
        // vector.
        fun queue(removeOnCancel: Boolean): DrawResult {
            val queue = DrawResult(0)
            val requests = arrayOfNulls<ContentInViewNode.Request>(16)
            repeat(2) { i ->
                launch(start = CoroutineStart.UNDISPATCHED) {
                    outcomes += runCatching {
                        suspendCancellableCoroutine { c ->
                            val request = ContentInViewNode.Request({ null }, c)
                            requests[i] = request
                            if (removeOnCancel) c.invokeOnCancellation {
                                (queue.block as MutableVector<*>).run { removeAt(content.indexOf(request)) }
                            }
                        }
                    }
                }
            }
            // The array has room for 16, but only the first two slots count.
            queue.block = MutableVector(requests, 2)
            return queue
        }
        val resumed = queue(false)
        // Resuming completes both coroutines successfully and empties the queue.
        resumed.resumeAndRemoveAll()
        assertEquals(0, (resumed.block as MutableVector<*>).size)
        val cancelled = queue(true)
        // Cancelling fails both requests, and their cancellation handlers remove them, so the
        // vector ends empty.
        cancelled.cancelAndRemoveAll(null)
        assertEquals(0, (cancelled.block as MutableVector<*>).size)
        // Requests still queued after their cancellation are an error.
        assertThrows(IllegalStateException::class.java) { queue(false).cancelAndRemoveAll(null) }
        // Lets every coroutine record its outcome; the third queue's requests also end in failure.
        yield()
        assertEquals(listOf(true, true, false, false, false, false), outcomes.map { it.isSuccess })
    }

    @Test
    fun dateOffsetsShiftPastEachDelimiterAndClamp() {
        // The date mapping for MM/dd/yyyy with / as the delimiter.
        val mapping = DrawResult(DateVisualTransformation("MM/dd/yyyy", '/'), 0)
        // Offsets shift by one after the second digit and by two after the fourth, and 8 and 9
        // both clamp to the formatted length of 10.
        assertEquals(listOf(0, 1, 3, 4, 6, 7, 8, 9, 10, 10), (0..9).map(mapping::originalToTransformed))
        // In the other direction, 3 maps back to 2, and 10 or anything beyond it clamps to the 8
        // raw digits.
        assertEquals(listOf(1, 2, 8, 8), listOf(1, 3, 10, 12).map(mapping::transformedToOriginal))
    }

    @Test
    fun menuItemsReachTheirListeners() {
        // Every MenuItem method on this proxy returns null, so only the item's identity is
        // checked.
        val item = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MenuItem::class.java)) { _, _, _ -> null } as MenuItem
        val asked = ArrayList<Int>()
        // Each provider records its id when asked and reports whether it handled the selection.
        fun provider(id: Int, handles: Boolean) = `FragmentManager$2`(object : FragmentManager() {
            override fun dispatchOptionsItemSelected() = handles.also { asked += id }
        })
        val toolbar = Toolbar()
        val actions = ActionMenuView()
        val onActions = DrawResult(actions, 5)
        // With no click listener on the view, the selection is not handled.
        assertFalse(onActions.onMenuItemSelected(MenuBuilder(), item))
        actions.mOnMenuItemClickListener = ActionMenuView.OnMenuItemClickListener(toolbar)
        toolbar.mMenuHostHelper.listener.addAll(listOf(provider(1, false), provider(2, true), provider(3, true)))
        assertTrue(onActions.onMenuItemSelected(MenuBuilder(), item))
        // Providers are asked in order until one handles the item, so provider 3 is never reached.
        assertEquals(listOf(1, 2), asked)
        val modes = ArrayList<MenuBuilder>()
        actions.mMenuBuilderCallback = object : MenuBuilder.Callback {
            override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem) = false
            override fun onMenuModeChange(menu: MenuBuilder) { modes += menu }
        }
        val menu = MenuBuilder()
        // The mode change is passed on to the view's menu builder callback.
        onActions.onMenuModeChange(menu)
        assertEquals(listOf(menu), modes)

        val popup = PopupMenu()
        val onPopup = DrawResult(popup, 6)
        // A popup without a click listener reports false, and true once one is set, which receives
        // the same item.
        assertFalse(onPopup.onMenuItemSelected(menu, item))
        val clicked = ArrayList<MenuItem>()
        popup.mMenuItemClickListener = `ViewExtensionsKt$popupMenu$1` { clicked += this }
        assertTrue(onPopup.onMenuItemSelected(menu, item))
        assertSame(item, clicked.single())
    }
}
