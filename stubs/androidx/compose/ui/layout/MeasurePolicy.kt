// Stand-in for Compose UI layout (androidx.compose.ui.layout): how a layout node places its children.
package androidx.compose.ui.layout

/** Names a layout's placement rule; nothing is measured here. */
interface MeasurePolicy
