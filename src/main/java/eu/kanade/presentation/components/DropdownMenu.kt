/*
 * Holds one private content value, built once from AppBarSyntheticLambda29 with key 28.
 */
package eu.kanade.presentation.components

private val dropdownMenuContent = AppBarSyntheticLambda29(28, 0.toByte())
