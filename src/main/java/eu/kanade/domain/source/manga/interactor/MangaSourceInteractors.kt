/*
 * Declares three manga source interactors, each constructed from the manga source repository and
 * the source preferences without keeping either as a property.
 */
package eu.kanade.domain.source.manga.interactor

import eu.kanade.domain.source.service.SourcePreferences
import tachiyomi.domain.source.manga.repository.MangaSourceRepository

class GetEnabledMangaSources(
    repository: MangaSourceRepository,
    preferences: SourcePreferences,
)

class GetLanguagesWithMangaSources(
    repository: MangaSourceRepository,
    preferences: SourcePreferences,
)

class GetMangaSourcesWithFavoriteCount(
    repository: MangaSourceRepository,
    preferences: SourcePreferences,
)
