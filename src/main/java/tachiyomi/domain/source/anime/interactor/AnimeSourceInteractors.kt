/*
 * Two memberless classes, one built from an AnimeRepository and the other from an
 * AnimeSourceRepository.
 */
package tachiyomi.domain.source.anime.interactor

import tachiyomi.domain.entries.anime.repository.AnimeRepository
import tachiyomi.domain.source.anime.repository.AnimeSourceRepository

class GetAnimeSourcesWithNonLibraryAnime(repository: AnimeRepository)

class GetRemoteAnime(repository: AnimeSourceRepository)
