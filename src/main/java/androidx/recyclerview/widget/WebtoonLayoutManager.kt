/*
 * A vertical LinearLayoutManager that lays out a fixed number of extra pixels beyond the viewport
 * and turns item prefetch off when it builds. It also finds the last child whose bottom edge lies
 * inside the viewport.
 */
package androidx.recyclerview.widget

import eu.kanade.tachiyomi.ui.reader.ReaderActivity

class WebtoonLayoutManager(activity: ReaderActivity, val extraLayoutSpace: Int) : LinearLayoutManager(RecyclerView.VERTICAL) {

    /**
     * Returns the constructor value whatever the state, so each layout pass fills that much space
     * off-screen.
     */
    public override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
        return extraLayoutSpace
    }

    /**
     * The recycler may not be attached yet during construction, so the cache-size refresh is
     * null-safe.
     */
    init {
        if (mItemPrefetchEnabled) {
            mItemPrefetchEnabled = false
            mPrefetchMaxCountObserved = 0
            mRecyclerView?.mRecycler?.updateViewCacheSize()
        }
    }

    fun findLastEndVisibleItemPosition(): Int {
        ensureLayoutState()
        val helper = (if (mOrientation == HORIZONTAL) mHorizontalBoundCheck else mVerticalBoundCheck)
            .byteBuffer as ViewBoundsCheck.Callback
        val start = helper.getParentStart()
        val end = helper.getParentEnd()

        // Scans from the last child back and returns the first match, or NO_POSITION if there are
        // no children. With a viewport of 0..1000, a child at 900..1200 is skipped and a child at
        // 600..900 is returned.
        for (i in childCount - 1 downTo 0) {
            val child = getChildAt(i)!!
            val childStart = helper.getChildStart(child)
            val childEnd = helper.getChildEnd(child)
            // The child's end is on screen, or it starts above the top and spans the viewport.
            if (childEnd <= end || childStart < start) {
                return getPosition(child)
            }
        }
        return RecyclerView.NO_POSITION
    }
}
