package eu.kanade.tachiyomi.ui.entries.manga

import tachiyomi.domain.entries.manga.model.Manga
import tachiyomi.domain.items.chapter.model.Chapter

class MangaScreenModel {
    sealed interface State {
        /** A loaded manga with its chapter rows; [isRefreshingData] while a refresh runs. */
        data class Success(
            val manga: Manga,
            val chapters: List<ChapterList.Item>,
            val isRefreshingData: Boolean,
        ) : State
    }
}

/** A row of the chapter list. */
sealed interface ChapterList {
    data class Item(val chapter: Chapter, val selected: Boolean) : ChapterList
}
