/*
 * Two memberless classes, each constructed from a MangaSourceRepository and holding nothing else.
 */
package tachiyomi.domain.source.manga.interactor

import tachiyomi.domain.source.manga.repository.MangaSourceRepository

class GetMangaSourcesWithNonLibraryManga(repository: MangaSourceRepository)

class GetRemoteManga(repository: MangaSourceRepository)
