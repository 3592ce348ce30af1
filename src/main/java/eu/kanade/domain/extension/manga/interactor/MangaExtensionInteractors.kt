/*
 * Declares four extension interactors, all built from source preferences and two also from the
 * extension manager; only TrustMangaExtension keeps its preferences as a property.
 */
package eu.kanade.domain.extension.manga.interactor

import eu.kanade.domain.source.service.SourcePreferences
import eu.kanade.tachiyomi.extension.manga.MangaExtensionManager

class GetExtensionSources(preferences: SourcePreferences)

class GetMangaExtensionLanguages(
    preferences: SourcePreferences,
    extensionManager: MangaExtensionManager,
)

class GetMangaExtensionsByType(
    preferences: SourcePreferences,
    extensionManager: MangaExtensionManager,
)

class TrustMangaExtension(val preferences: SourcePreferences)
