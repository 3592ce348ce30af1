package tachiyomi.domain.library.anime.model

/** How the anime library is sorted. */
data class AnimeLibrarySort(val type: Type, val direction: Direction) {
    enum class Type { Alphabetical, DateAdded }

    enum class Direction { Ascending, Descending }
}
