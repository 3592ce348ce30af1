// Stand-in for Compose UI (androidx.compose.ui.focus): focus requests and clearing.
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

/** Names a node that can take focus; [requestFocus] records that focus was asked for. */
class FocusRequester {
    var focusRequested = false
        private set

    fun requestFocus() {
        focusRequested = true
    }
}

/** Tracks the one focused requester of a screen. */
class FocusOwner {
    var focused: FocusRequester? = null

    fun clearFocus(force: Boolean = false) {
        focused = null
    }
}

data class FocusRequesterElement(val focusRequester: FocusRequester) : Modifier.Element

fun Modifier.focusRequester(focusRequester: FocusRequester): Modifier = then(FocusRequesterElement(focusRequester))
