// Stand-in for Compose Foundation layout (androidx.compose.foundation.layout): arrangements as plain values.
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.Dp

/** How children share a row's or column's main axis; nothing is measured here. */
object Arrangement {
    interface Horizontal

    interface Vertical

    val Start: Horizontal = object : Horizontal {}

    val Top: Vertical = object : Vertical {}

    /** Children [space] apart. */
    fun spacedBy(space: Dp): Horizontal = SpacedAligned(space)

    data class SpacedAligned(val space: Dp) : Horizontal
}
