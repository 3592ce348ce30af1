// Stand-in for Compose Foundation text context menus (androidx.compose.foundation.text.contextmenu.internal).
package androidx.compose.foundation.text.contextmenu.internal

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

object DefaultTextContextMenuDropdownProvider_androidKt {
    /** Records the open dropdown menu; [onDismiss] closes it. */
    @JvmStatic
    fun OpenContextMenu(session: TextContextMenuSession, dataProvider: TextContextMenuDataProvider, onDismiss: Function0<*>, composer: Composer, changed: Int) {
        (composer as ComposerImpl).node("ContextMenu", "onDismiss" to onDismiss)
    }
}
