/*
 * Implements AnimeUpdatesRepository with no members; the handler is only a constructor argument.
 */
package tachiyomi.data.updates.anime

import tachiyomi.data.handlers.anime.AnimeDatabaseHandler
import tachiyomi.domain.updates.anime.repository.AnimeUpdatesRepository

class AnimeUpdatesRepositoryImpl(handler: AnimeDatabaseHandler) : AnimeUpdatesRepository
