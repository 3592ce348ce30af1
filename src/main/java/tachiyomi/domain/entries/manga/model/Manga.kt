package tachiyomi.domain.entries.manga.model

import eu.kanade.tachiyomi.animesource.model.AnimeUpdateStrategy
import java.io.Serializable
import tachiyomi.domain.entries.EntryCover

/** A manga, its fields in the order of a mangas row. */
data class Manga(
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
    val chapterFlags: Long,
    val coverLastModified: Long,
    val dateAdded: Long,
    val updateStrategy: AnimeUpdateStrategy,
    val fetchInterval: Long,
    val lastModifiedAt: Long,
    val favoriteModifiedAt: Long?,
    val version: Long,
    val isSyncing: Long,
) : Serializable

/** The cover of a manga: what identifies its image. */
data class MangaCover(val mangaId: Long, val url: String?, val lastModified: Long) : EntryCover
