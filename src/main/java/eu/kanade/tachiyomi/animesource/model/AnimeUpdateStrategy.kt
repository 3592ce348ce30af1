package eu.kanade.tachiyomi.animesource.model

/** Whether library updates refetch an entry; stored as its ordinal. */
enum class AnimeUpdateStrategy {
    ALWAYS_UPDATE,
    ONLY_FETCH_ONCE,
}

/** Whether an anime lists episodes or seasons; stored as its ordinal. */
enum class FetchType {
    Episodes,
    Seasons,
}
