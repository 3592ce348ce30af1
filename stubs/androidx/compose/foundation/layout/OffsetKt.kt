// Stand-in for Compose Foundation layout (androidx.compose.foundation.layout): padding and spacers in compiled form.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection

/** Space around content, in dp. */
data class PaddingElement(val start: Float, val top: Float, val end: Float, val bottom: Float) : Modifier.Element

object OffsetKt {
    /** Bits 0 to 3 of [mask] leave start, top, end and bottom at 0. */
    @JvmStatic
    fun `padding_qDBjuR0$default`(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier then PaddingElement(
            if (mask and 1 != 0) 0f else start,
            if (mask and 2 != 0) 0f else top,
            if (mask and 4 != 0) 0f else end,
            if (mask and 8 != 0) 0f else bottom,
        )

    @JvmStatic
    fun calculateStartPadding(padding: PaddingValues, layoutDirection: LayoutDirection): Float =
        if (layoutDirection == LayoutDirection.Ltr) padding.calculateLeftPadding_u2uoSUM(layoutDirection) else padding.calculateRightPadding_u2uoSUM(layoutDirection)

    @JvmStatic
    fun calculateEndPadding(padding: PaddingValues, layoutDirection: LayoutDirection): Float =
        if (layoutDirection == LayoutDirection.Ltr) padding.calculateRightPadding_u2uoSUM(layoutDirection) else padding.calculateLeftPadding_u2uoSUM(layoutDirection)

    /** Empty space: nothing a user sees, so nothing is recorded. */
    @JvmStatic
    fun Spacer(composer: Composer, modifier: Modifier) {
    }

    /** With no window there are no insets to pad by. */
    @JvmStatic
    fun windowInsetsPadding(modifier: Modifier, insets: AndroidWindowInsets): Modifier = modifier
}
