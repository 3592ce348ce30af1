package dalsatra

/** An anime source and the url of one of its entries. */
data class GetAllAnimeSourceAndUrl(val source: Long, val url: String)

/** An anime source and how many favourites it has. */
data class GetAnimeSourceIdWithFavoriteCount(val source: Long, val count: Long)
