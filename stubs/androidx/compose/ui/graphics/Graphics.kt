// Stand-in for Compose UI graphics (androidx.compose.ui.graphics): colours, brushes, filters and shapes.
package androidx.compose.ui.graphics

import androidx.compose.ui.geometry.Offset

/** A colour as its packed bits (sRGB ARGB in the high 32 bits). */
@JvmInline
value class Color(val packedValue: ULong) {
    /** The packed bits as compiled callers pass them. */
    val value: Long get() = packedValue.toLong()

    companion object {
        val Black = Color(0xFF000000UL shl 32)
        val Unspecified = Color(16UL)
    }
}

@JvmInline
value class BlendMode(val value: Int) {
    companion object {
        val SrcIn = BlendMode(5)
    }
}

/** Paints [color] through [blendMode]. */
data class BlendModeColorFilter(val color: Color, val blendMode: BlendMode)

abstract class Brush

data class SolidColor(val value: Color) : Brush()

interface Shape

/** The canvas a node draws into; nothing is rendered here. */
class AndroidCanvas

/** A shadow of [color] at [offset], blurred by [blurRadius] pixels. */
data class Shadow(val color: Color, val offset: Offset, val blurRadius: Float)
