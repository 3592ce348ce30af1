package data

/** A manga source and how many of its mangas are outside the library. */
data class GetSourceIdsWithNonLibraryManga(val source: Long, val count: Long)

/** A manga source and how many favourites it has. */
data class GetSourceIdWithFavoriteCount(val source: Long, val count: Long)

/** A manga source and the url of one of its mangas. */
data class GetAllMangaSourceAndUrl(val source: Long, val url: String)

/** Hands a row's two values to [mapper]. */
class MangasQueriesExternalSyntheticLambda4(mapper: (Any?, Any?) -> Any?) : (Any?, Any?) -> Any? by mapper
