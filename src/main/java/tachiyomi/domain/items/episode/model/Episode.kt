package tachiyomi.domain.items.episode.model

/** An episode, by its row id. */
data class Episode(val id: Long)

/** The fields of episode [id] to change; null keeps a field. */
data class EpisodeUpdate(
    val id: Long,
    val seen: Boolean?,
    val lastSecondSeen: Long?,
)
