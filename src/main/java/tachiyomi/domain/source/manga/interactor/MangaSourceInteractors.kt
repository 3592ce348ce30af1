package tachiyomi.domain.source.manga.interactor

import tachiyomi.domain.source.manga.repository.MangaSourceRepository

class GetMangaSourcesWithNonLibraryManga(private val repository: MangaSourceRepository)

class GetRemoteManga(private val repository: MangaSourceRepository)
