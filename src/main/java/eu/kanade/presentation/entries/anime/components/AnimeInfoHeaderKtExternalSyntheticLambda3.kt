/*
 * Re-enters an action-button composable with its captured title, icon, color and click handlers.
 * classId 0 calls AnimeInfoHeaderKt.AnimeActionButton_fWhpE4E, and any other id calls
 * MangaInfoHeaderKt.MangaActionButton_fWhpE4E.
 */
package eu.kanade.presentation.entries.anime.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.graphics.vector.ImageVector
import eu.kanade.presentation.entries.manga.components.MangaInfoHeaderKt

// classId selects which of the merged lambda bodies runs.
class AnimeInfoHeaderKtExternalSyntheticLambda3(
    val title: String,
    val icon: ImageVector,
    val color: Long,
    val onClick: () -> Unit,
    val onLongClick: () -> Unit,
    val changed: Int,
    val defaults: Int,
    val classId: Int,
) : (Composer, Int) -> Unit {
    /**
     * The Int given to invoke is ignored, and the flags come from the stored changed. Its lowest
     * bit is set before updateChangedFlags, so 4 becomes 5, while defaults passes through as
     * stored.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        when (classId) {
            0 -> {
                val updateChangedFlags = Updater.updateChangedFlags(changed or 1)
                AnimeInfoHeaderKt.AnimeActionButton_fWhpE4E(
                    title, icon, color, onClick, onLongClick, composer, updateChangedFlags, defaults,
                )
            }
            else -> {
                val updateChangedFlags = Updater.updateChangedFlags(changed or 1)
                MangaInfoHeaderKt.MangaActionButton_fWhpE4E(
                    title, icon, color, onClick, onLongClick, composer, updateChangedFlags, defaults,
                )
            }
        }
    }
}
