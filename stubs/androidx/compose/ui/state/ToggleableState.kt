// Stand-in for Compose UI (androidx.compose.ui.state): the state of a checkbox.
package androidx.compose.ui.state

enum class ToggleableState { On }
