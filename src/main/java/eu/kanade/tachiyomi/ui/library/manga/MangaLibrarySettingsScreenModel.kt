package eu.kanade.tachiyomi.ui.library.manga

import tachiyomi.domain.category.model.Category
import tachiyomi.domain.library.manga.model.MangaLibrarySort
import tachiyomi.domain.library.service.LibraryPreferences

class MangaLibrarySettingsScreenModel(private val libraryPreferences: LibraryPreferences) {
    /** Sorts the library by [mode] in [direction]; one order serves every [category]. */
    fun setSort(category: Category?, mode: MangaLibrarySort.Type, direction: MangaLibrarySort.Direction) =
        libraryPreferences.mangaSortingMode().set(MangaLibrarySort(mode, direction))
}
