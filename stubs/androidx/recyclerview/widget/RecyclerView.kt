// Stand-in for AndroidX RecyclerView (androidx.recyclerview.widget): a view group whose layout manager reads its real child views.
package androidx.recyclerview.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup

/** Holds the children that its [layoutManager] reads; the children keep the bounds they are laid out at. */
open class RecyclerView(context: Context) : ViewGroup(context) {
    @JvmField
    val mRecycler = Recycler()

    var layoutManager: LayoutManager? = null
        set(value) {
            field?.mRecyclerView = null
            field = value
            value?.mRecyclerView = this
            mRecycler.updateViewCacheSize()
        }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}

    inner class Recycler {
        /** Views kept for reuse: the requested 2 plus the prefetch slots the layout manager observed. */
        var mViewCacheMax = 2
            private set

        fun updateViewCacheSize() {
            mViewCacheMax = 2 + (layoutManager?.let { if (it.mItemPrefetchEnabled) it.mPrefetchMaxCountObserved else 0 } ?: 0)
        }
    }

    class State

    /** Carries the adapter position of the view it is set on. */
    class LayoutParams(width: Int, height: Int, @JvmField val position: Int) : MarginLayoutParams(width, height)

    abstract class LayoutManager {
        @JvmField
        var mRecyclerView: RecyclerView? = null

        @JvmField
        var mItemPrefetchEnabled = true

        @JvmField
        var mPrefetchMaxCountObserved = 0

        /** Bounds along x: the parent's padded width, each child's margins included. */
        @JvmField
        val mHorizontalBoundCheck = ViewBoundsCheck(object : ViewBoundsCheck.Callback {
            override fun getParentStart() = mRecyclerView?.paddingLeft ?: 0
            override fun getParentEnd() = mRecyclerView?.let { it.width - it.paddingRight } ?: 0
            override fun getChildStart(view: View) = view.left - margins(view).leftMargin
            override fun getChildEnd(view: View) = view.right + margins(view).rightMargin
        })

        /** Bounds along y, as for [mHorizontalBoundCheck]. */
        @JvmField
        val mVerticalBoundCheck = ViewBoundsCheck(object : ViewBoundsCheck.Callback {
            override fun getParentStart() = mRecyclerView?.paddingTop ?: 0
            override fun getParentEnd() = mRecyclerView?.let { it.height - it.paddingBottom } ?: 0
            override fun getChildStart(view: View) = view.top - margins(view).topMargin
            override fun getChildEnd(view: View) = view.bottom + margins(view).bottomMargin
        })

        private fun margins(view: View) = view.layoutParams as? MarginLayoutParams ?: MarginLayoutParams(0, 0)

        val childCount: Int get() = mRecyclerView?.childCount ?: 0

        fun getChildAt(index: Int): View? = mRecyclerView?.getChildAt(index)

        fun getPosition(view: View): Int = (view.layoutParams as? LayoutParams)?.position ?: NO_POSITION
    }

    companion object {
        const val VERTICAL = 1
        const val NO_POSITION = -1
    }
}

open class LinearLayoutManager(@JvmField var mOrientation: Int) : RecyclerView.LayoutManager() {
    /** Extra space to lay out beyond the visible area; none by default. */
    protected open fun getExtraLayoutSpace(state: RecyclerView.State): Int = 0

    /** The layout state lives in the attached views here, so there is nothing to create. */
    fun ensureLayoutState() {}

    companion object {
        const val HORIZONTAL = 0
    }
}

/** Finds views by their bounds against the parent, through [byteBuffer]. */
class ViewBoundsCheck(@JvmField val byteBuffer: Callback) {
    interface Callback {
        fun getParentStart(): Int
        fun getParentEnd(): Int
        fun getChildStart(view: View): Int
        fun getChildEnd(view: View): Int
    }
}
