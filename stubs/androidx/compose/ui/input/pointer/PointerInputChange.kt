// Stand-in for Compose UI input (androidx.compose.ui.input.pointer): one pointer event.
package androidx.compose.ui.input.pointer

import androidx.compose.ui.geometry.Offset

/** A pointer at [position], in pixels of the node that receives it. */
class PointerInputChange(val position: Offset)
