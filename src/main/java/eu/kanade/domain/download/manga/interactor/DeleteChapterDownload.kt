/*
 * Declares an interactor constructed from a manga source manager and a download manager, keeping
 * neither.
 */
package eu.kanade.domain.download.manga.interactor

import eu.kanade.tachiyomi.data.download.manga.MangaDownloadManager
import tachiyomi.domain.source.manga.service.MangaSourceManager

class DeleteChapterDownload(
    sourceManager: MangaSourceManager,
    downloadManager: MangaDownloadManager,
)
