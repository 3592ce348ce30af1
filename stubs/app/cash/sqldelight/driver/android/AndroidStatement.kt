// Stand-in for SQLDelight Android driver (app.cash.sqldelight.driver.android): collects the values of a statement.
package app.cash.sqldelight.driver.android

import android.database.sqlite.SQLiteProgram

/** Values for zero-based placeholders; an unbound or null one is NULL. */
class AndroidStatement {
    private val values = HashMap<Int, Any?>()

    fun bindLong(index: Int, long: Long?) {
        values[index] = long
    }

    fun bindDouble(index: Int, double: Double?) {
        values[index] = double
    }

    fun bindString(index: Int, string: String?) {
        values[index] = string
    }

    fun bindBytes(index: Int, bytes: ByteArray?) {
        values[index] = bytes
    }

    /** Stored as 1 or 0. */
    fun bindBoolean(index: Int, boolean: Boolean?) {
        values[index] = boolean?.let { if (it) 1L else 0L }
    }

    internal fun bindTo(program: SQLiteProgram) {
        values.forEach { (index, value) ->
            when (value) {
                null -> program.bindNull(index + 1)
                is Long -> program.bindLong(index + 1, value)
                is Double -> program.bindDouble(index + 1, value)
                is String -> program.bindString(index + 1, value)
                else -> program.bindBlob(index + 1, value as ByteArray)
            }
        }
    }
}
