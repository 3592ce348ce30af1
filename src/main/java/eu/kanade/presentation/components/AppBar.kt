/*
 * Keeps composable slot content as private top-level values, each built once when the
 * AppBarSlotsKt class initializes, so every reference reuses the same instance. The values are
 * empty row slots, AppBarSyntheticLambda29 instances told apart by an integer key, and
 * plain-tooltip lambdas that show a text value declared above them.
 */
@file:JvmName("AppBarSlotsKt")

package eu.kanade.presentation.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.TooltipScope
import androidx.compose.runtime.Composable

/**
 * Empty row slot; invoking it emits no UI.
 */
private val emptyRowContentA: @Composable (RowScope.() -> Unit) = {}
private val emptyRowContentB: @Composable (RowScope.() -> Unit) = {}
private val emptyRowContentC: @Composable (RowScope.() -> Unit) = {}
/**
 * The byte argument is zero for every AppBarSyntheticLambda29 here; only the integer varies.
 */
private val textButtonContent = AppBarSyntheticLambda29(27, 0.toByte())
private val plainTooltipText = AppBarSyntheticLambda29(19, 0.toByte())

// Each tooltip wraps the text lambda declared just before it in a plain tooltip.
private val plainTooltipContent: @Composable (TooltipScope.() -> Unit) = {
    PlainTooltip(content = plainTooltipText)
}
private val tooltipBoxContentA = AppBarSyntheticLambda29(20, 0.toByte())
private val rowContentA = AppBarSyntheticLambda29(21, 0.toByte())
private val emptyRowContentD: @Composable (RowScope.() -> Unit) = {}
private val rowContentB = AppBarSyntheticLambda29(22, 0.toByte())
private val plainTooltipTextB = AppBarSyntheticLambda29(23, 0.toByte())
private val plainTooltipContentB: @Composable (TooltipScope.() -> Unit) = {
    PlainTooltip(content = plainTooltipTextB)
}
private val rowContentC = AppBarSyntheticLambda29(24, 0.toByte())
private val plainTooltipTextC = AppBarSyntheticLambda29(25, 0.toByte())
private val plainTooltipContentC: @Composable (TooltipScope.() -> Unit) = {
    PlainTooltip(content = plainTooltipTextC)
}
private val outlinedButtonContent = AppBarSyntheticLambda29(26, 0.toByte())
