/*
 * Packs the inputs of the manga info box into a Compose content function that, when invoked with a
 * composer, calls MangaInfoBox_Uww_Ezs with all eight stored values.
 */
package eu.kanade.presentation.entries.manga.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import tachiyomi.domain.entries.manga.model.Manga

class MangaInfoHeaderLambda15(
    val isTabletUi: Boolean,
    val padding: Float,
    val manga: Manga,
    val sourceName: String,
    val isStubSource: Boolean,
    val onClick: () -> Unit,
    val onAction: (String, Boolean) -> Unit,
    val modifier: Modifier,
    changedFlags: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // The flags passed on come from a fixed value, so neither the stored changedFlags nor the
        // incoming changed value reaches MangaInfoBox_Uww_Ezs.
        val updatedFlags = updateChangedFlags(27655)
        MangaInfoBox_Uww_Ezs(isTabletUi, padding, manga, sourceName, isStubSource, onClick, onAction, modifier, composer, updatedFlags)
    }
}
