/*
 * Supplies a fresh MutableState<Boolean> seeded with initialValue each time it is invoked.
 */
package eu.kanade.presentation.entries.anime.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

// classId selects which of the merged lambda bodies runs.
class AnimeInfoHeaderKtExternalSyntheticLambda28(
    val initialValue: Boolean,
    val classId: Int,
) : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        // Both branches build the same kind of state, and each call yields a new, independent
        // holder.
        return when (classId) {
            0 -> mutableStateOf(initialValue)
            else -> mutableStateOf(initialValue)
        }
    }
}
