package tachiyomi.domain.entries.anime.model

import eu.kanade.tachiyomi.animesource.model.AnimeUpdateStrategy
import eu.kanade.tachiyomi.animesource.model.FetchType
import kotlinx.serialization.json.JsonObject
import java.io.Serializable
import tachiyomi.domain.entries.EntryCover

/** An anime, its fields in the order of an animes row. */
data class Anime(
    val id: Long,
    val source: Long,
    val url: String,
    val artist: String?,
    val author: String?,
    val description: String?,
    val genre: List<String>?,
    val title: String,
    val status: Long,
    val thumbnailUrl: String?,
    val favorite: Boolean,
    val lastUpdate: Long?,
    val nextUpdate: Long?,
    val initialized: Boolean,
    val viewerFlags: Long,
    val episodeFlags: Long,
    val coverLastModified: Long,
    val dateAdded: Long,
    val updateStrategy: AnimeUpdateStrategy,
    val fetchInterval: Long,
    val lastModifiedAt: Long,
    val favoriteModifiedAt: Long?,
    val version: Long,
    val isSyncing: Long,
    val fetchType: FetchType,
    val parentId: Long?,
    val seasonFlags: Long,
    val seasonNumber: Double,
    val seasonSourceOrder: Long,
    val backgroundUrl: String?,
    val backgroundLastModified: Long,
    val memo: JsonObject,
) : Serializable

/** The cover of an anime: what identifies its image. */
data class AnimeCover(val animeId: Long, val url: String?, val lastModified: Long) : EntryCover
