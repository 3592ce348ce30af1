/*
 * Stores the title inputs and, when invoked with a composer, hands the same six values to one of
 * two title composables chosen by variant.
 */
package eu.kanade.presentation.entries.manga.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import tachiyomi.domain.entries.manga.model.Manga

/**
 * Variant 0 draws the small titles, any other variant the large ones.
 */
class MangaInfoHeaderLambda25(
    val padding: Float,
    val manga: Manga,
    val sourceName: String,
    val isStubSource: Boolean,
    val onClick: () -> Unit,
    val onAction: (String, Boolean) -> Unit,
    changedFlags: Int,
    val variant: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // Both branches pass a fixed flag of 1, so neither the stored changedFlags nor the
                // incoming changed value reaches either composable.
                val updatedFlags = updateChangedFlags(1)
                MangaAndSourceTitlesSmall_PBTpf3Q(padding, manga, sourceName, isStubSource, onClick, onAction, composer, updatedFlags)
            }
            else -> {
                val updatedFlags = updateChangedFlags(1)
                MangaAndSourceTitlesLarge_PBTpf3Q(padding, manga, sourceName, isStubSource, onClick, onAction, composer, updatedFlags)
            }
        }
    }
}
