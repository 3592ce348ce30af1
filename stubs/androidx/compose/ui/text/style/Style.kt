// Stand-in for Compose UI text styles (androidx.compose.ui.text.style): style values of text.
package androidx.compose.ui.text.style

import androidx.compose.ui.graphics.Color

@JvmInline
value class TextAlign(val value: Int)

@JvmInline
value class TextOverflow(val value: Int) {
    companion object {
        val Ellipsis = TextOverflow(2)
    }
}

@JvmInline
value class LineBreak(val mask: Int)

data class TextMotion(val linearity: Linearity, val subpixelTextPositioning: Boolean) {
    @JvmInline
    value class Linearity(val value: Int)
}

/**
 * Holds only a colour, unlike Compose's TextForegroundStyle, an interface that may also carry a
 * brush.
 */
@JvmInline
value class TextForegroundStyle(val color: Color)

@JvmInline
value class BaselineShift(val multiplier: Float)

data class TextGeometricTransform(val scaleX: Float, val skewX: Float)

@JvmInline
value class TextDecoration(val mask: Int)
