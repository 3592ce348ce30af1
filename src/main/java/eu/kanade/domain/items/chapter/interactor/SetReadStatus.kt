/*
 * Declares an interactor constructed from download preferences, a DeleteChapterDownload, and the
 * manga and chapter repositories, none of which it keeps as properties.
 */
package eu.kanade.domain.items.chapter.interactor

import eu.kanade.domain.download.manga.interactor.DeleteChapterDownload
import tachiyomi.domain.download.service.DownloadPreferences
import tachiyomi.domain.entries.manga.repository.MangaRepository
import tachiyomi.domain.items.chapter.repository.ChapterRepository

class SetReadStatus(
    downloadPreferences: DownloadPreferences,
    deleteDownload: DeleteChapterDownload,
    mangaRepository: MangaRepository,
    chapterRepository: ChapterRepository,
)
