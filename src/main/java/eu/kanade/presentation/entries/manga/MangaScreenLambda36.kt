package eu.kanade.presentation.entries.manga

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import eu.kanade.presentation.entries.manga.components.ChapterDownloadAction
import eu.kanade.tachiyomi.ui.entries.manga.ChapterList
import tachiyomi.domain.items.chapter.model.Chapter

/**
 * Forwards to SharedMangaBottomActionMenu positionally. onAction1 and onAction4 share a type, so
 * swapping them still compiles but changes which action a menu entry triggers.
 */
internal class MangaScreenLambda36(
    private val items: List<ChapterList.Item>,
    private val onAction1: (List<Chapter>, Boolean) -> Unit,
    private val onAction2: (List<ChapterList.Item>, ChapterDownloadAction) -> Unit,
    private val onSelect3: (Chapter) -> Unit,
    private val onAction4: (List<Chapter>, Boolean) -> Unit,
    private val onSelect5: (List<Chapter>) -> Unit,
    private val height: Float,
    private val modifier: Modifier,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SharedMangaBottomActionMenu(
        items,
        onAction1,
        onAction2,
        onSelect3,
        onAction4,
        onSelect5,
        height,
        modifier,
        )
    }
}
