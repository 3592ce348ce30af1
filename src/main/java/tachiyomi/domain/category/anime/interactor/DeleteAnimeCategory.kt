/*
 * A class built from the anime category repository, the library preferences and the download
 * preferences; it keeps none of them and has no members.
 */
package tachiyomi.domain.category.anime.interactor

import tachiyomi.domain.category.anime.repository.AnimeCategoryRepository
import tachiyomi.domain.download.service.DownloadPreferences
import tachiyomi.domain.library.service.LibraryPreferences

class DeleteAnimeCategory(
    categoryRepository: AnimeCategoryRepository,
    libraryPreferences: LibraryPreferences,
    downloadPreferences: DownloadPreferences,
)
