package eu.kanade.tachiyomi.util.view

import android.view.MenuItem

/** A popup menu's item click listener; it runs [`$onMenuItemClick`] on the clicked item. */
class `ViewExtensionsKt$popupMenu$1`(@JvmField val `$onMenuItemClick`: MenuItem.() -> Unit)
