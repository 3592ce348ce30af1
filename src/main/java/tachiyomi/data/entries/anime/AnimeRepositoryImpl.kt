/*
 * Implements AnimeRepository with no members; the handler is only a constructor argument.
 */
package tachiyomi.data.entries.anime

import tachiyomi.data.handlers.anime.AnimeDatabaseHandler
import tachiyomi.domain.entries.anime.repository.AnimeRepository

class AnimeRepositoryImpl(handler: AnimeDatabaseHandler) : AnimeRepository
