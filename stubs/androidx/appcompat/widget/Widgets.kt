// Stand-in for AppCompat (androidx.appcompat.widget): the listeners a menu hands its item clicks to.
package androidx.appcompat.widget

import androidx.appcompat.view.menu.MenuBuilder
import androidx.core.view.MenuHostHelper

class Toolbar {
    @JvmField
    val mMenuHostHelper = MenuHostHelper()
}

class ActionMenuView {
    @JvmField
    var mOnMenuItemClickListener: OnMenuItemClickListener? = null

    @JvmField
    var mMenuBuilderCallback: MenuBuilder.Callback? = null

    /** The toolbar's listener, which passes clicks on to the toolbar's menu providers. */
    class OnMenuItemClickListener(@JvmField val `this$0`: Toolbar)
}

class PopupMenu {
    @JvmField
    var mMenuItemClickListener: Any? = null
}
