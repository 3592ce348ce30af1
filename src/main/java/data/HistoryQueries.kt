/*
 * Runs three write statements through the SQLite driver: an upsert of reading history keyed by
 * chapter, a full insert of an episode row, and a partial update of one episode by id. Each method
 * first executes its SQL under an integer identifier with a binder, then calls notifyQueries with
 * that same identifier to emit table names, so listeners on those names can re-query. The upsert
 * hands binding to HistoryQueriesUpsertLambda kind 0, while insert and update bind inline in
 * placeholder order. historyAdapter is read only by insert, which casts it to Mangas.Adapter for
 * the memo column.
 */
package data

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import java.util.Date
import kotlinx.serialization.json.JsonObject

/**
 * The driver goes to TransacterImpl, which exposes it as driver and supplies notifyQueries.
 * historyAdapter is typed Any, so a wrong adapter shows up only as a ClassCastException when
 * insert runs.
 */
class HistoryQueries(
    driver: AndroidSqliteDriver,
    val historyAdapter: Any,
) : TransacterImpl(driver) {
    /**
     * Overwrites last_read and adds time_read to the chapter's running total instead of replacing
     * it. A first call for a chapter inserts the row with time_read as the starting total.
     * Example: an existing total of 300 with time_read 120 becomes 420. A null last_read is stored
     * as NULL on both paths.
     */
    fun upsert(
        chapter_id: Long,
        time_read: Long,
        last_read: Date?,
    ) {
        // There are six placeholders. The insert uses chapter_id, last_read and time_read; the
        // update then uses last_read, time_read and chapter_id, which is the exact order the
        // lambda binds them in. ON CONFLICT(chapter_id) fires only if that column has a unique
        // constraint.
        driver.execute(445846817, """
            |INSERT INTO history(chapter_id, last_read, time_read)
            |VALUES (?, ?, ?)
            |ON CONFLICT(chapter_id)
            |DO UPDATE
            |SET
            |    last_read = ?,
            |    time_read = time_read + ?
            |WHERE chapter_id = ?
        """.trimMargin(), HistoryQueriesUpsertLambda(last_read, chapter_id, time_read, this, 0))
        notifyQueries(445846817) { emit ->
            emit("animes")
            emit("chaptersView")
            emit("mangas")
        }
    }

    /**
     * Inserts one episode with every column supplied by the caller except last_modified_at and
     * is_syncing, which the SQL fixes at 0.
     */
    fun insert(
        animeId: Long,
        url: String,
        name: String,
        scanlator: String?,
        seen: Boolean,
        bookmark: Boolean,
        lastSecondSeen: Long,
        totalSeconds: Long,
        episodeNumber: Double,
        sourceOrder: Long,
        dateFetch: Long,
        dateUpload: Long,
        version: Long,
        summary: String?,
        preview_url: String?,
        fillermark: Boolean,
        memo: JsonObject,
    ) {
        // There are 17 placeholders, bound at indexes 0 to 16. The two literal zeros sit among
        // them, so version is bound at index 12 even though it is the 14th column listed.
        driver.execute(1775803695, """
            |INSERT INTO episodes(anime_id, url, name, scanlator, seen, bookmark, last_second_seen, total_seconds, episode_number, source_order, date_fetch, date_upload, last_modified_at, version, is_syncing, summary, preview_url, fillermark, memo)
            |VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, 0, ?, 0, ?, ?, ?, ?)
        """.trimMargin()) {
            bindLong(0, animeId)
            bindString(1, url)
            bindString(2, name)
            bindString(3, scanlator)
            // Booleans are stored as integers, 1 for true and 0 for false. seen, bookmark and
            // fillermark all follow this rule.
            bindLong(4, if (seen) 1L else 0L)
            bindLong(5, if (bookmark) 1L else 0L)
            bindLong(6, lastSecondSeen)
            bindLong(7, totalSeconds)
            bindDouble(8, episodeNumber)
            bindLong(9, sourceOrder)
            bindLong(10, dateFetch)
            bindLong(11, dateUpload)
            bindLong(12, version)
            bindString(13, summary)
            bindString(14, preview_url)
            bindLong(15, if (fillermark) 1L else 0L)
            // memo is serialized to bytes through the adapter's memoAdapter. If historyAdapter is
            // not a Mangas.Adapter, this cast throws before the statement runs.
            bindBytes(16, (historyAdapter as Mangas.Adapter).memoAdapter.encode(memo))
        }
        // Uses the same identifier as the execute call above, then notifies listeners on animes
        // and episodes.
        notifyQueries(1775803695, { emit ->
            emit("animes")
            emit("episodes")
        })
    }

    /**
     * Partially updates the episode whose _id equals id. Every other argument is optional: null
     * keeps the column's current value, because each SET wraps its placeholder in coalesce. As a
     * result, a null argument cannot set a column such as scanlator or summary to NULL. If no row
     * has that id, nothing changes.
     */
    fun update(
        animeId: Long?,
        url: String?,
        name: String?,
        scanlator: String?,
        seen: Boolean?,
        bookmark: Boolean?,
        lastSecondSeen: Long?,
        totalSeconds: Long?,
        episodeNumber: Double?,
        sourceOrder: Long?,
        dateFetch: Long?,
        dateUpload: Long?,
        version: Long?,
        isSyncing: Long?,
        summary: String?,
        preview_url: String?,
        fillermark: Boolean?,
        memo: ByteArray?,
        id: Long,
    ) {
        driver.execute(2120749887, """
            |UPDATE episodes
            |SET anime_id = coalesce(?, anime_id),
            |    url = coalesce(?, url),
            |    name = coalesce(?, name),
            |    scanlator = coalesce(?, scanlator),
            |    seen = coalesce(?, seen),
            |    bookmark = coalesce(?, bookmark),
            |    last_second_seen = coalesce(?, last_second_seen),
            |    total_seconds = coalesce(?, total_seconds),
            |    episode_number = coalesce(?, episode_number),
            |    source_order = coalesce(?, source_order),
            |    date_fetch = coalesce(?, date_fetch),
            |    date_upload = coalesce(?, date_upload),
            |    version = coalesce(?, version),
            |    is_syncing = coalesce(?, is_syncing),
            |    summary = coalesce(?, summary),
            |    preview_url = coalesce(?, preview_url),
            |    fillermark = coalesce(?, fillermark),
            |    memo = coalesce(?, memo)
            |WHERE _id = ?
        """.trimMargin()) {
            bindLong(0, animeId)
            bindString(1, url)
            bindString(2, name)
            bindString(3, scanlator)
            // Nullable Booleans map to null, 1 or 0, so a null reaches coalesce and leaves seen
            // unchanged. bookmark and fillermark use the same mapping.
            bindLong(4, if (seen == null) null else if (seen) 1L else 0L)
            bindLong(5, if (bookmark == null) null else if (bookmark) 1L else 0L)
            bindLong(6, lastSecondSeen)
            bindLong(7, totalSeconds)
            bindDouble(8, episodeNumber)
            bindLong(9, sourceOrder)
            bindLong(10, dateFetch)
            bindLong(11, dateUpload)
            bindLong(12, version)
            bindLong(13, isSyncing)
            bindString(14, summary)
            bindString(15, preview_url)
            bindLong(16, if (fillermark == null) null else if (fillermark) 1L else 0L)
            // Unlike in insert, memo arrives already encoded and is bound as raw bytes without
            // going through the adapter.
            bindBytes(17, memo)
            // id fills the WHERE placeholder, the 19th, after the 18 SET values.
            bindLong(18, id)
        }
        notifyQueries(2120749887, { emit ->
            emit("animes")
            emit("episodes")
        })
    }
}
