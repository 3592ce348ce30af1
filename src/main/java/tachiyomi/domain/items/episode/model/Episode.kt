package tachiyomi.domain.items.episode.model

import kotlinx.serialization.json.JsonObject

/** An episode, its fields in the order of an episodes row. */
data class Episode(
    val id: Long,
    val animeId: Long,
    val url: String,
    val name: String,
    val scanlator: String?,
    val seen: Boolean,
    val bookmark: Boolean,
    val lastSecondSeen: Long,
    val totalSeconds: Long,
    val episodeNumber: Double,
    val sourceOrder: Long,
    val dateFetch: Long,
    val dateUpload: Long,
    val lastModifiedAt: Long,
    val version: Long,
    val isSyncing: Long,
    val summary: String?,
    val previewUrl: String?,
    val fillermark: Boolean,
    val memo: JsonObject,
)

/** The fields of episode [id] to change; null keeps a field. */
data class EpisodeUpdate(
    val id: Long,
    val seen: Boolean?,
    val lastSecondSeen: Long?,
)
