// Stand-in for SQLDelight Android driver (app.cash.sqldelight.driver.android): reads the rows of a query.
package app.cash.sqldelight.driver.android

import android.database.Cursor

/** Column reads give null for SQL NULL. */
class AndroidCursor(private val cursor: Cursor) {
    /** Moves to the next row; false past the last. */
    fun next(): Boolean = cursor.moveToNext()

    fun getString(index: Int): String? = if (cursor.isNull(index)) null else cursor.getString(index)

    fun getLong(index: Int): Long? = if (cursor.isNull(index)) null else cursor.getLong(index)

    fun getBytes(index: Int): ByteArray? = if (cursor.isNull(index)) null else cursor.getBlob(index)

    fun getDouble(index: Int): Double? = if (cursor.isNull(index)) null else cursor.getDouble(index)

    fun getBoolean(index: Int): Boolean? = getLong(index)?.let { it == 1L }
}
