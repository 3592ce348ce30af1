/*
 * Holds two private content values, both TabbedDialogSyntheticLambda7 instances with different
 * integer keys.
 */
package eu.kanade.presentation.components

private val fabAddButtonContentA = TabbedDialogSyntheticLambda7(2)
private val fabAddButtonContentB = TabbedDialogSyntheticLambda7(3)
