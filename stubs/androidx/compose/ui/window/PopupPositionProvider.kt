// Stand-in for Compose UI windows (androidx.compose.ui.window): where a popup goes.
package androidx.compose.ui.window

/** Places a popup next to its anchor; nothing is positioned here. */
interface PopupPositionProvider
