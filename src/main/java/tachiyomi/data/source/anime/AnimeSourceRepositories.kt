/*
 * Declares an AnimeSourceRepository built from a source manager and a handler, plus a stub-source
 * class built from a handler; neither stores its arguments or defines members.
 */
package tachiyomi.data.source.anime

import tachiyomi.data.handlers.anime.AnimeDatabaseHandler
import tachiyomi.domain.source.anime.repository.AnimeSourceRepository
import tachiyomi.domain.source.anime.service.AnimeSourceManager

class AnimeSourceRepositoryImpl(
    sourceManager: AnimeSourceManager,
    handler: AnimeDatabaseHandler,
) : AnimeSourceRepository

/** Sources remembered for entries whose extension is gone. */
class AnimeStubSourceRepositoryImpl(handler: AnimeDatabaseHandler)
