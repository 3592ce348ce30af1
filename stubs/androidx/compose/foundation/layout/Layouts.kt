// Stand-in for Compose Foundation layout (androidx.compose.foundation.layout): rows, columns, boxes and sizes.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Dp

interface RowScope {
    /** Takes [weight]'s share of the free width; [fill] makes the child fill it. */
    fun Modifier.weight(weight: Float, fill: Boolean): Modifier = this then LayoutWeightElement(weight, fill)
}

interface ColumnScope

interface BoxScope

object RowScopeInstance : RowScope

object FlowRowScopeInstance : RowScope

object ColumnScopeInstance : ColumnScope

object BoxScopeInstance : BoxScope

data class LayoutWeightElement(val weight: Float, val fill: Boolean) : Modifier.Element

/** Size bounds in dp; NaN leaves a bound unspecified. */
data class SizeElement(val minWidth: Float, val minHeight: Float, val maxWidth: Float, val maxHeight: Float) : Modifier.Element

/** Fills [fraction] of the available width and height. */
data class FillElement(val fraction: Float) : Modifier.Element

/** A row's or column's placement rule. */
data class RowColumnMeasurePolicy(val arrangement: Any, val alignment: Any) : MeasurePolicy

data class BoxMeasurePolicy(val alignment: Alignment, val propagateMinConstraints: Boolean) : MeasurePolicy

/** Window insets of the given platform [type]. */
class AndroidWindowInsets(type: Int, name: String)

fun Modifier.size(size: Dp): Modifier = this then SizeElement(size.value, size.value, size.value, size.value)

@Composable
fun Row(
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: @Composable RowScope.() -> Unit,
) {
    currentComposer.node("Row") { RowScopeInstance.content() }
}

@Composable
fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit,
) {
    currentComposer.node("Column") { ColumnScopeInstance.content() }
}

/** Empty space: nothing a user sees, so nothing is recorded. */
fun Spacer(composer: Composer, modifier: Modifier) = OffsetKt.Spacer(composer, modifier)

/** A box whose content may read its constraints; compiled form. */
fun BoxWithConstraints(
    modifier: Modifier,
    contentAlignment: Alignment,
    content: (Any?, Composer, Int) -> Unit,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    val impl = composer as ComposerImpl
    impl.node("Box") { content(BoxScopeInstance, impl, 0) }
}

object RowKt {
    @JvmStatic
    fun rowMeasurePolicy(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        RowColumnMeasurePolicy(horizontalArrangement, verticalAlignment)
}

object ColumnKt {
    @JvmStatic
    fun columnMeasurePolicy(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        RowColumnMeasurePolicy(verticalArrangement, horizontalAlignment)
}

object BoxKt {
    @JvmStatic
    fun maybeCachedBoxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        BoxMeasurePolicy(alignment, propagateMinConstraints)
}

object SizeKt {
    @JvmField
    val FillWholeMaxSize: Modifier = FillElement(1f)

    /** Bits 0 to 3 of [mask] leave a bound unspecified. */
    @JvmStatic
    fun `requiredSizeIn_qDBjuR0$default`(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, mask: Int): Modifier =
        modifier then SizeElement(
            if (mask and 1 != 0) Float.NaN else minWidth,
            if (mask and 2 != 0) Float.NaN else minHeight,
            if (mask and 4 != 0) Float.NaN else maxWidth,
            if (mask and 8 != 0) Float.NaN else maxHeight,
        )
}
