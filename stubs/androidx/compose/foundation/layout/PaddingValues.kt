// Stand-in for Compose Foundation layout (androidx.compose.foundation.layout): padding values.
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/** Padding on each side, in dp (compiled form: plain floats). */
interface PaddingValues {
    fun calculateLeftPadding_u2uoSUM(layoutDirection: LayoutDirection): Float

    fun calculateTopPadding_D9Ej5fM(): Float

    fun calculateRightPadding_u2uoSUM(layoutDirection: LayoutDirection): Float
}

/** Padding by start and end, which swap sides right to left. */
data class PaddingValuesImpl(val start: Float, val top: Float, val end: Float, val bottom: Float) : PaddingValues {
    override fun calculateLeftPadding_u2uoSUM(layoutDirection: LayoutDirection) =
        if (layoutDirection == LayoutDirection.Ltr) start else end

    override fun calculateTopPadding_D9Ej5fM() = top

    override fun calculateRightPadding_u2uoSUM(layoutDirection: LayoutDirection) =
        if (layoutDirection == LayoutDirection.Ltr) end else start
}

fun PaddingValues(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f)): PaddingValues =
    PaddingValuesImpl(start.value, top.value, end.value, 0f)

fun PaddingValues.calculateStartPadding(layoutDirection: LayoutDirection): Dp = Dp(OffsetKt.calculateStartPadding(this, layoutDirection))

fun PaddingValues.calculateEndPadding(layoutDirection: LayoutDirection): Dp = Dp(OffsetKt.calculateEndPadding(this, layoutDirection))
