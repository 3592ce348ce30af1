// Stand-in for Compose Foundation text context menus (androidx.compose.foundation.text.contextmenu.provider).
package androidx.compose.foundation.text.contextmenu.provider

/** Supplies a text context menu's items and position. */
interface TextContextMenuDataProvider
