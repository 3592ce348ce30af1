/*
 * Holds two private content values built once, one from each lambda class.
 */
package eu.kanade.presentation.components

private val emptyScreenContentA = AppBarSyntheticLambda29(29, 0.toByte())
private val emptyScreenContentB = TabbedDialogSyntheticLambda7(1)
