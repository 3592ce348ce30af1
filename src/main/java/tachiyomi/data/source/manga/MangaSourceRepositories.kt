package tachiyomi.data.source.manga

import tachiyomi.data.handlers.manga.MangaDatabaseHandler
import tachiyomi.domain.source.manga.repository.MangaSourceRepository
import tachiyomi.domain.source.manga.service.MangaSourceManager

class MangaSourceRepositoryImpl(
    private val sourceManager: MangaSourceManager,
    private val handler: MangaDatabaseHandler,
) : MangaSourceRepository

/** Sources remembered for entries whose extension is gone. */
class MangaStubSourceRepositoryImpl(private val handler: MangaDatabaseHandler)
