// Stand-in for Brotli (org.brotli.dec): here the key-to-index map of the list items near the scroll position.
package org.brotli.dec

import androidx.compose.foundation.lazy.LazyListIntervalContent

/** The items of [content] in [nearestRange], whose keys a lazy list looks up. */
class HuffmanTreeGroup(val nearestRange: IntRange, val content: LazyListIntervalContent)
