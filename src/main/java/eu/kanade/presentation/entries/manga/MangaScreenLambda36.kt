package eu.kanade.presentation.entries.manga

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import eu.kanade.presentation.entries.manga.components.ChapterDownloadAction
import eu.kanade.tachiyomi.ui.entries.manga.ChapterList
import tachiyomi.domain.items.chapter.model.Chapter

/**
 * Forwards to SharedMangaBottomActionMenu positionally. onBookmark and onMarkAsRead share a
 * type, so swapping them still compiles but changes which action a menu entry triggers.
 */
internal class MangaScreenLambda36(
    private val items: List<ChapterList.Item>,
    private val onBookmark: (List<Chapter>, Boolean) -> Unit,
    private val onDownload: (List<ChapterList.Item>, ChapterDownloadAction) -> Unit,
    private val onMarkPreviousAsRead: (Chapter) -> Unit,
    private val onMarkAsRead: (List<Chapter>, Boolean) -> Unit,
    private val onDelete: (List<Chapter>) -> Unit,
    private val fillFraction: Float,
    private val modifier: Modifier,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SharedMangaBottomActionMenu(
        items,
        onBookmark,
        onDownload,
        onMarkPreviousAsRead,
        onMarkAsRead,
        onDelete,
        fillFraction,
        modifier,
        )
    }
}
