/*
 * Turns one cursor row into a value by reading 14 columns by index and passing them in order to a
 * 14-argument function. classId decides which column types are read. The index order must match
 * the SELECT that produced the cursor.
 */
package data

import app.cash.sqldelight.driver.android.AndroidCursor
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function14

class MangaSyncQueriesCursorMapper(
    private val function: Function14<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any>,
    private val classId: Int,
) : Function1<AndroidCursor, Any> {
    /**
     * A non-nullable column that holds NULL makes its !! throw NullPointerException before the
     * function runs.
     */
    override fun invoke(cursor: AndroidCursor):Any {
        // Ids 0 to 5 map a manga_sync row, any other id maps the second row layout
        if (classId !in 0..5) {
            // For classId 6 or -1, columns 4 and 10 are read as nullable strings and columns 5, 6
            // and 9 as booleans. The other nine columns are required.
            return function.invoke(
                cursor.getLong(0)!!,
                cursor.getString(1)!!,
                cursor.getLong(2)!!,
                cursor.getString(3)!!,
                cursor.getString(4),
                cursor.getBoolean(5)!!,
                cursor.getBoolean(6)!!,
                cursor.getLong(7)!!,
                cursor.getLong(8)!!,
                cursor.getBoolean(9)!!,
                cursor.getString(10),
                cursor.getLong(11)!!,
                cursor.getLong(12)!!,
                cursor.getLong(13)!!,
            )
        }

        // Indices 0 to 13 follow the manga_sync SELECT order, from _id through private.
        val id = cursor.getLong(0)!!
        val mangaId = cursor.getLong(1)!!
        val syncId = cursor.getLong(2)!!
        val remoteId = cursor.getLong(3)!!
        // library_id may be null
        val libraryId = cursor.getLong(4)
        val title = cursor.getString(5)!!
        // last_chapter_read and score are read as doubles, and the other numeric columns as longs.
        val lastChapterRead = cursor.getDouble(6)!!
        val totalChapters = cursor.getLong(7)!!
        val status = cursor.getLong(8)!!
        val score = cursor.getDouble(9)!!
        val remoteUrl = cursor.getString(10)!!
        val startDate = cursor.getLong(11)!!
        val finishDate = cursor.getLong(12)!!
        val isPrivate = cursor.getBoolean(13)!!

        // Arguments go in column order, and libraryId alone may be null.
        return function.invoke(
           id,
           mangaId,
           syncId,
           remoteId,
           libraryId,
           title,
           lastChapterRead,
           totalChapters,
           status,
           score,
           remoteUrl,
           startDate,
           finishDate,
           isPrivate,
        )
    }
}
