// Stand-in for Compose Foundation text context menus (androidx.compose.foundation.text.contextmenu.data).
package androidx.compose.foundation.text.contextmenu.data

/** An open text context menu. */
interface TextContextMenuSession
