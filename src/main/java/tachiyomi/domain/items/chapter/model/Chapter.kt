package tachiyomi.domain.items.chapter.model

/** A chapter, its fields in the order of a chapters row. */
data class Chapter(
    val id: Long,
    val mangaId: Long,
    val url: String,
    val name: String,
    val scanlator: String?,
    val read: Boolean,
    val bookmark: Boolean,
    val lastPageRead: Long,
    val chapterNumber: Double,
    val sourceOrder: Long,
    val dateFetch: Long,
    val dateUpload: Long,
    val lastModifiedAt: Long,
    val version: Long,
    val isSyncing: Long,
)

/** The fields of chapter [id] to change; null keeps a field. */
data class ChapterUpdate(
    val id: Long,
    val read: Boolean?,
    val lastPageRead: Long?,
)
