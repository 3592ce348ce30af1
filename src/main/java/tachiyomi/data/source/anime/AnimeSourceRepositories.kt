package tachiyomi.data.source.anime

import tachiyomi.data.handlers.anime.AnimeDatabaseHandler
import tachiyomi.domain.source.anime.repository.AnimeSourceRepository
import tachiyomi.domain.source.anime.service.AnimeSourceManager

class AnimeSourceRepositoryImpl(
    private val sourceManager: AnimeSourceManager,
    private val handler: AnimeDatabaseHandler,
) : AnimeSourceRepository

/** Sources remembered for entries whose extension is gone. */
class AnimeStubSourceRepositoryImpl(private val handler: AnimeDatabaseHandler)
