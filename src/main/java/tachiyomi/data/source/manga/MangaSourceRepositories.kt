/*
 * Declares a MangaSourceRepository built from a source manager and a handler, plus a stub-source
 * class built from a handler; neither stores its arguments or defines members.
 */
package tachiyomi.data.source.manga

import tachiyomi.data.handlers.manga.MangaDatabaseHandler
import tachiyomi.domain.source.manga.repository.MangaSourceRepository
import tachiyomi.domain.source.manga.service.MangaSourceManager

class MangaSourceRepositoryImpl(
    sourceManager: MangaSourceManager,
    handler: MangaDatabaseHandler,
) : MangaSourceRepository

/** Sources remembered for entries whose extension is gone. */
class MangaStubSourceRepositoryImpl(handler: MangaDatabaseHandler)
