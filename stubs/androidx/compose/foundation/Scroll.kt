// Stand-in for Compose Foundation (androidx.compose.foundation): scroll state and the scroll modifier.
package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/** The scroll position of a scrolling container. */
class ScrollState

@Composable
fun rememberScrollState(): ScrollState = remember { ScrollState() }

/** Nothing scrolls without a renderer, so the chain is returned as given. */
fun Modifier.verticalScroll(state: ScrollState): Modifier = this
