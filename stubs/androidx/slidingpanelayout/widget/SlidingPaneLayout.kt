// Stand-in for AndroidX SlidingPaneLayout (androidx.slidingpanelayout.widget): the layout that splits around a fold.
package androidx.slidingpanelayout.widget

import android.content.Context
import android.widget.FrameLayout
import androidx.window.layout.HardwareFoldingFeature

open class SlidingPaneLayout(context: Context) : FrameLayout(context) {
    /** The fold the panes are laid out around, if the window has one. */
    @JvmField
    var mFoldingFeature: HardwareFoldingFeature? = null
}
