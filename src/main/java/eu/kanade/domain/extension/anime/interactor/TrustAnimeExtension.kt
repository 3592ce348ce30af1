/*
 * Declares an interactor that keeps the source preferences it is built with.
 */
package eu.kanade.domain.extension.anime.interactor

import eu.kanade.domain.source.service.SourcePreferences

class TrustAnimeExtension(val preferences: SourcePreferences)
