// Stand-in for Compose Foundation lazy grids (androidx.compose.foundation.lazy.grid): the grid's content scope.
package androidx.compose.foundation.lazy.grid

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.ComposerImpl

/** The receiver of a lazy grid's content; its items compose in order, like a lazy list's. */
class LazyGridScope(composer: ComposerImpl) : LazyListScope(composer)
