/*
 * Holds a single private TabbedDialogSyntheticLambda7 value, created once at class initialization.
 */
package eu.kanade.presentation.components

private val tabbedDialogContent = TabbedDialogSyntheticLambda7(4)
