// Stand-in for Compose Foundation layout (androidx.compose.foundation.layout): arrangements as plain values.
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.Dp

/** How children share a row's or column's main axis; nothing is measured here. */
object Arrangement {
    interface Horizontal

    interface Vertical

    interface HorizontalOrVertical : Horizontal, Vertical

    val Start: Horizontal = object : Horizontal {
        override fun toString() = "Start"
    }

    val Top: Vertical = object : Vertical {
        override fun toString() = "Top"
    }

    /** Children [space] apart. */
    fun spacedBy(space: Dp): HorizontalOrVertical = SpacedAligned(space)

    data class SpacedAligned(val space: Dp) : HorizontalOrVertical
}
