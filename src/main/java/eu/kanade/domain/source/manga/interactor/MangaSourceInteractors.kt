package eu.kanade.domain.source.manga.interactor

import eu.kanade.domain.source.service.SourcePreferences
import tachiyomi.domain.source.manga.repository.MangaSourceRepository

class GetEnabledMangaSources(
    private val repository: MangaSourceRepository,
    private val preferences: SourcePreferences,
)

class GetLanguagesWithMangaSources(
    private val repository: MangaSourceRepository,
    private val preferences: SourcePreferences,
)

class GetMangaSourcesWithFavoriteCount(
    private val repository: MangaSourceRepository,
    private val preferences: SourcePreferences,
)
