// Stand-in for AppCompat (androidx.appcompat.view.menu): the menu that reports item selection to its callback.
package androidx.appcompat.view.menu

import android.view.MenuItem

class MenuBuilder {
    interface Callback {
        fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean

        fun onMenuModeChange(menu: MenuBuilder)
    }
}
