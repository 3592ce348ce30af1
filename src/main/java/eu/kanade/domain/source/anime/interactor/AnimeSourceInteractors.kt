/*
 * Declares five anime source interactors: three take the anime source repository and the source
 * preferences, while the two toggles take only the preferences. None keeps its arguments as
 * properties.
 */
package eu.kanade.domain.source.anime.interactor

import eu.kanade.domain.source.service.SourcePreferences
import tachiyomi.domain.source.anime.repository.AnimeSourceRepository

class GetAnimeSourcesWithFavoriteCount(
    repository: AnimeSourceRepository,
    preferences: SourcePreferences,
)

class GetEnabledAnimeSources(
    repository: AnimeSourceRepository,
    preferences: SourcePreferences,
)

class GetLanguagesWithAnimeSources(
    repository: AnimeSourceRepository,
    preferences: SourcePreferences,
)

class ToggleAnimeSource(preferences: SourcePreferences)

class ToggleAnimeSourcePin(preferences: SourcePreferences)
