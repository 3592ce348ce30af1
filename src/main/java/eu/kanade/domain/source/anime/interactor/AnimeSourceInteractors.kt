package eu.kanade.domain.source.anime.interactor

import eu.kanade.domain.source.service.SourcePreferences
import tachiyomi.domain.source.anime.repository.AnimeSourceRepository

class GetAnimeSourcesWithFavoriteCount(
    private val repository: AnimeSourceRepository,
    private val preferences: SourcePreferences,
)

class GetEnabledAnimeSources(
    private val repository: AnimeSourceRepository,
    private val preferences: SourcePreferences,
)

class GetLanguagesWithAnimeSources(
    private val repository: AnimeSourceRepository,
    private val preferences: SourcePreferences,
)

class ToggleAnimeSource(private val preferences: SourcePreferences)

class ToggleAnimeSourcePin(private val preferences: SourcePreferences)
