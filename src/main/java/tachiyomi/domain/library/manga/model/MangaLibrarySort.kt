package tachiyomi.domain.library.manga.model

/** How the manga library is sorted. */
data class MangaLibrarySort(val type: Type, val direction: Direction) {
    enum class Type { Alphabetical, LastRead }

    enum class Direction { Ascending, Descending }
}
