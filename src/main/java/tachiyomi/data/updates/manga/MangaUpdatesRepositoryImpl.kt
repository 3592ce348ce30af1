/*
 * Implements MangaUpdatesRepository with no members; the handler is only a constructor argument.
 */
package tachiyomi.data.updates.manga

import tachiyomi.data.handlers.manga.MangaDatabaseHandler
import tachiyomi.domain.updates.manga.repository.MangaUpdatesRepository

class MangaUpdatesRepositoryImpl(handler: MangaDatabaseHandler) : MangaUpdatesRepository
