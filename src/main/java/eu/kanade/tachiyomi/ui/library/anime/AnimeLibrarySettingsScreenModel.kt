package eu.kanade.tachiyomi.ui.library.anime

import tachiyomi.domain.category.model.Category
import tachiyomi.domain.library.anime.model.AnimeLibrarySort
import tachiyomi.domain.library.service.LibraryPreferences

class AnimeLibrarySettingsScreenModel(private val libraryPreferences: LibraryPreferences) {
    /** Sorts the library by [mode] in [direction]; one order serves every [category]. */
    fun setSort(category: Category?, mode: AnimeLibrarySort.Type, direction: AnimeLibrarySort.Direction) =
        libraryPreferences.animeSortingMode().set(AnimeLibrarySort(mode, direction))
}
