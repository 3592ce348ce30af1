/*
 * A memberless class constructed from an AnimeUpdatesRepository and holding nothing else.
 */
package tachiyomi.domain.updates.anime.interactor

import tachiyomi.domain.updates.anime.repository.AnimeUpdatesRepository

class GetAnimeUpdates(repository: AnimeUpdatesRepository)
