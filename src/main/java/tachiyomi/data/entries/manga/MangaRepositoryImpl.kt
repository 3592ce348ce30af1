/*
 * Implements MangaRepository with no members; the handler is only a constructor argument.
 */
package tachiyomi.data.entries.manga

import tachiyomi.data.handlers.manga.MangaDatabaseHandler
import tachiyomi.domain.entries.manga.repository.MangaRepository

class MangaRepositoryImpl(handler: MangaDatabaseHandler) : MangaRepository
