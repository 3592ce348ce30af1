/*
 * Turns one chapters row into a Chapter, passing all fifteen columns straight through in their
 * given order.
 */
package nl.adaptivity.xmlutil

import tachiyomi.domain.items.chapter.model.Chapter

/** A merged lambda whose id 19 maps a chapters row to a Chapter. */
class `QNameSerializer$$ExternalSyntheticLambda0`(classId: Int) :
    Function15<Long, Long, String, String, String?, Boolean, Boolean, Long, Double, Long, Long, Long, Long, Long, Long, Any> {
    /**
     * The parameter order must match both the query's column order and Chapter's constructor, or
     * values land in the wrong fields; the result is typed Any, so callers cast it, and classId
     * plays no part in the mapping.
     */
    override fun invoke(
        id: Long,
        mangaId: Long,
        url: String,
        name: String,
        scanlator: String?,
        read: Boolean,
        bookmark: Boolean,
        lastPageRead: Long,
        chapterNumber: Double,
        sourceOrder: Long,
        dateFetch: Long,
        dateUpload: Long,
        lastModifiedAt: Long,
        version: Long,
        isSyncing: Long,
    ): Any = Chapter(id, mangaId, url, name, scanlator, read, bookmark, lastPageRead, chapterNumber, sourceOrder, dateFetch, dateUpload, lastModifiedAt, version, isSyncing)
}
