/*
 * Looks up one chapters row by id through the SQLDelight Android driver and turns the cursor row
 * into an object of the caller's choosing. GetChapterByIdQuery runs a fixed 15-column SELECT,
 * binds id to its single parameter and registers listeners on the chapters table, so observers
 * query again after writes. ChaptersQueriesMapperLambda reads those 15 columns by position and
 * passes them to a Function15. The SELECT's column order and the positions the mapper reads must
 * stay in step.
 */
package data

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.driver.android.AndroidCursor
import app.cash.sqldelight.driver.android.AndroidSqliteDriver

/** Lookups on chapters. */
class ChaptersQueries(driver: AndroidSqliteDriver) : TransacterImpl(driver) {
    /** The chapter with [id]; re-runs on writes to chapters. */
    class GetChapterByIdQuery(private val queries: ChaptersQueries, val id: Long, mapper: ChaptersQueriesMapperLambda, classId: Int) :
        Query<Any>(mapper) {
        /**
         * No statement identifier is given, and the parameter count is 1, matching the single ? in
         * the WHERE clause; the binder is built from id.
         */
        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = queries.driver.executeQuery(
            null,
            "SELECT chapters._id, chapters.manga_id, chapters.url, chapters.name, chapters.scanlator, chapters.read, chapters.bookmark, chapters.last_page_read, chapters.chapter_number, chapters.source_order, chapters.date_fetch, chapters.date_upload, chapters.last_modified_at, chapters.version, chapters.is_syncing\nFROM chapters\nWHERE _id = ?",
            mapper,
            1,
            HistoryQueriesLongLambda(id, 0),
        )

        /**
         * Listening by table name means any write reported for chapters re-runs this query, even a
         * write to another row.
         */
        override fun addListener(listener: Listener) = queries.driver.addListener("chapters", listener = listener)

        override fun removeListener(listener: Listener) = queries.driver.removeListener("chapters", listener = listener)
    }
}

/** Reads a chapters row and hands its 15 columns to [mapper], a Function15. */
class ChaptersQueriesMapperLambda(classId: Int, private val mapper: Function<*>) : (AndroidCursor) -> Any {
    /**
     * Only scanlator (index 4) may be null; any other null column throws NullPointerException at
     * its !! before mapper runs, and a mapper that is not a Function15 fails the cast with
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(cursor: AndroidCursor): Any =
        (mapper as Function15<Long, Long, String, String, String?, Boolean, Boolean, Long, Double, Long, Long, Long, Long, Long, Long, Any>)(
            cursor.getLong(0)!!,
            cursor.getLong(1)!!,
            cursor.getString(2)!!,
            cursor.getString(3)!!,
            cursor.getString(4),
            cursor.getBoolean(5)!!,
            cursor.getBoolean(6)!!,
            cursor.getLong(7)!!,
            cursor.getDouble(8)!!,
            cursor.getLong(9)!!,
            cursor.getLong(10)!!,
            cursor.getLong(11)!!,
            cursor.getLong(12)!!,
            cursor.getLong(13)!!,
            cursor.getLong(14)!!,
        )
}
