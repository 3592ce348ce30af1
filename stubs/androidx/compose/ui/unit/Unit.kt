// Stand-in for Compose UI units (androidx.compose.ui.unit): dp, sizes, density and direction.
package androidx.compose.ui.unit

@JvmInline
value class Dp(val value: Float)

val Int.dp: Dp get() = Dp(toFloat())

/** Width and height in dp, packed as float bits, width first. */
@JvmInline
value class DpSize(val packedValue: Long) {
    companion object {
        fun getWidth_D9Ej5fM(packedValue: Long): Float = Float.fromBits((packedValue shr 32).toInt())
        fun getHeight_D9Ej5fM(packedValue: Long): Float = Float.fromBits(packedValue.toInt())
    }
}

data class DpOffset(val x: Dp, val y: Dp)

/** Width and height in pixels, width in the high 32 bits. */
@JvmInline
value class IntSize(val packedValue: Long) {
    companion object {
        val Zero = IntSize(0L)
    }
}

/** Pixels per dp. */
interface Density {
    val density: Float

    fun Dp.toPx(): Float = value * density

    fun Int.toDp(): Dp = Dp(this / density)
}

fun Density(density: Float): Density = object : Density {
    override val density = density
}

enum class LayoutDirection { Ltr, Rtl }

/** A text size (sp or em) packed with its unit. */
@JvmInline
value class TextUnit(val packedValue: Long) {
    companion object {
        val Unspecified = TextUnit(0x7FC00000L)
    }
}
