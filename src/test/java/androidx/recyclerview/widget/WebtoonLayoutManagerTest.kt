/*
 * Checks WebtoonLayoutManager inside a RecyclerView laid out at 100 by 1000: the extra layout
 * space given to its constructor, turned-off prefetch with a view cache of two, and which child
 * counts as the last end-visible item. Children are added by hand with chosen positions and
 * bounds, so the lookup runs against known geometry without an adapter.
 */
package androidx.recyclerview.widget

import android.view.View
import eu.kanade.tachiyomi.ui.reader.ReaderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WebtoonLayoutManagerTest {
    private val activity = Robolectric.buildActivity(ReaderActivity::class.java).get()
    private val manager = WebtoonLayoutManager(activity, 500)
    private val list = RecyclerView(activity).apply {
        layoutManager = manager
        layout(0, 0, 100, 1000)
    }

    private fun child(position: Int, top: Int, bottom: Int) {
        val view = View(activity)
        list.addView(view, RecyclerView.LayoutParams(100, bottom - top, position))
        view.layout(0, top, 100, bottom)
    }

    @Test
    fun extraSpaceAndNoPrefetch() {
        assertEquals(500, manager.getExtraLayoutSpace(RecyclerView.State()))
        assertFalse(manager.mItemPrefetchEnabled)
        assertEquals(2, list.mRecycler.mViewCacheMax)
    }

    @Test
    fun lastEndVisibleItem() {
        assertEquals(RecyclerView.NO_POSITION, manager.findLastEndVisibleItemPosition())
        child(4, 0, 600)
        child(5, 600, 1400)
        // Position 4 ends at 600, inside the 1000-pixel viewport, while position 5 ends at 1400,
        // past it, so 4 is the last whose end is visible.
        assertEquals(4, manager.findLastEndVisibleItemPosition())
    }

    @Test
    fun childSpanningTheViewport() {
        child(7, -200, 1300)
        // A child that starts above the viewport and ends below it still counts, so one tall page
        // covering the screen is reported.
        assertEquals(7, manager.findLastEndVisibleItemPosition())
    }
}
