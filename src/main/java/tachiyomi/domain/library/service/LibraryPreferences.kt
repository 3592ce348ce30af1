/*
 * Reads and writes the manga and anime library sort orders through a PreferenceStore. Each order
 * is kept under its own key as a "Type,Direction" string and defaults to Alphabetical, Ascending.
 * Each call returns the store's object preference, which pairs the encoder with a decoder that
 * splits on the comma and maps both halves with valueOf.
 */
package tachiyomi.domain.library.service

import tachiyomi.core.preference.PreferenceStore
import tachiyomi.domain.library.anime.model.AnimeLibrarySort
import tachiyomi.domain.library.manga.model.MangaLibrarySort

/**
 * Decoding example: "LastRead,Descending" splits into two parts and gives
 * MangaLibrarySort(LastRead, Descending); a name outside either enum makes valueOf throw.
 */
class LibraryPreferences(private val preferenceStore: PreferenceStore) {

    /** Stored as "Type,Direction". */
    fun mangaSortingMode() = preferenceStore.getObject(
        "library_sorting_mode",
        MangaLibrarySort(MangaLibrarySort.Type.Alphabetical, MangaLibrarySort.Direction.Ascending),
        { "${it.type},${it.direction}" },
    ) { it.split(',').let { (type, direction) -> MangaLibrarySort(MangaLibrarySort.Type.valueOf(type), MangaLibrarySort.Direction.valueOf(direction)) } }

    /** Stored as "Type,Direction". */
    fun animeSortingMode() = preferenceStore.getObject(
        "animelib_sorting_mode",
        AnimeLibrarySort(AnimeLibrarySort.Type.Alphabetical, AnimeLibrarySort.Direction.Ascending),
        { "${it.type},${it.direction}" },
    ) { it.split(',').let { (type, direction) -> AnimeLibrarySort(AnimeLibrarySort.Type.valueOf(type), AnimeLibrarySort.Direction.valueOf(direction)) } }

    /** What swiping a chapter row does. */
    enum class ChapterSwipeAction { ToggleRead, Download }
}
