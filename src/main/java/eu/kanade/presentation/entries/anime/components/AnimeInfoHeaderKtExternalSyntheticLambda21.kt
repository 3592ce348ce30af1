/*
 * Re-enters one of two content-info composables with the same stored arguments. classId 0 calls
 * AnimeInfoHeaderKt.AnimeContentInfo_NRI8U6M, and any other id calls
 * MangaInfoHeaderKt.MangaContentInfo_NRI8U6M. Both receive the captured title, author, artist,
 * color, source name, stub flag, search callback and alignment, plus the stored changed and
 * defaults values.
 */
package eu.kanade.presentation.entries.anime.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.text.style.TextAlign
import eu.kanade.presentation.entries.manga.components.MangaInfoHeaderKt

// classId selects which of the merged lambda bodies runs.
class AnimeInfoHeaderKtExternalSyntheticLambda21(
    val title: String,
    val author: String,
    val artist: String,
    val color: Long,
    val sourceName: String,
    val isStubSource: Boolean,
    val doSearch: (String, Boolean) -> Unit,
    val textAlign: TextAlign?,
    val changed: Int,
    val defaults: Int,
    val classId: Int,
) : (Composer, Int) -> Unit {
    /**
     * The Int handed to invoke is ignored; the flags come from the stored changed instead.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        when (classId) {
            0 -> {
                // The lowest bit is set before updateChangedFlags, so a stored changed of 6
                // becomes 7 and 7 stays 7; defaults passes through unchanged.
                val updateChangedFlags = Updater.updateChangedFlags(changed or 1)
                AnimeInfoHeaderKt.AnimeContentInfo_NRI8U6M(
                    title, author, artist, color, sourceName, isStubSource, doSearch, textAlign, composer,
                    updateChangedFlags, defaults,
                )
            }
            else -> {
                val updateChangedFlags = Updater.updateChangedFlags(changed or 1)
                MangaInfoHeaderKt.MangaContentInfo_NRI8U6M(
                    title, author, artist, color, sourceName, isStubSource, doSearch, textAlign, composer,
                    updateChangedFlags, defaults,
                )
            }
        }
    }
}
