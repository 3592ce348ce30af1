/*
 * Confirms a text entry: invoking it hands the current textState value to onConfirm and then sets
 * visibleState to false.
 */
package eu.kanade.presentation.entries.anime.components

import androidx.compose.runtime.MutableState

// classId selects which of the merged lambda bodies runs.
class AnimeInfoHeaderKtExternalSyntheticLambda12(
    val onConfirm: (String) -> Unit,
    val textState: MutableState<String>,
    val visibleState: MutableState<Boolean>,
    val classId: Int,
) : () -> Unit {
    override fun invoke() {
        // Every classId branch runs the same two steps in the same order, so onConfirm sees the
        // text before visibility changes.
        when (classId) {
            0 -> {
                onConfirm(textState.value)
                visibleState.value = false
            }
            1 -> {
                onConfirm(textState.value)
                visibleState.value = false
            }
            2 -> {
                onConfirm(textState.value)
                visibleState.value = false
            }
            else -> {
                onConfirm(textState.value)
                visibleState.value = false
            }
        }
    }
}
