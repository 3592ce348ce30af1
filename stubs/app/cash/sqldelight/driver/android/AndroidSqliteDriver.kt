// Stand-in for SQLDelight Android driver (app.cash.sqldelight.driver.android): runs statements on android.database.sqlite.
package app.cash.sqldelight.driver.android

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteDatabase
import app.cash.sqldelight.Query
import app.cash.sqldelight.db.QueryResult

/** Runs SQL on [database] and keeps the listeners of each table. */
class AndroidSqliteDriver(private val database: SQLiteDatabase) {
    private val listeners = HashMap<String, MutableSet<Query.Listener>>()

    /** Runs a write whose placeholders [binders] fills; [parameters] is their count. */
    fun execute(identifier: Int?, sql: String, parameters: Int, binders: (AndroidStatement.() -> Any?)? = null) =
        execute(identifier, sql, binders)

    fun execute(identifier: Int?, sql: String, binders: (AndroidStatement.() -> Any?)?) {
        val statement = AndroidStatement().apply { binders?.invoke(this) }
        database.compileStatement(sql).use {
            statement.bindTo(it)
            it.execute()
        }
    }

    /** Runs a read and hands its cursor to [mapper]. */
    fun <R> executeQuery(
        identifier: Int?,
        sql: String,
        mapper: (AndroidCursor) -> QueryResult<R>,
        parameters: Int,
        binders: (AndroidStatement.() -> Any?)? = null,
    ): QueryResult<R> {
        val statement = AndroidStatement().apply { binders?.invoke(this) }
        val cursor = database.rawQueryWithFactory({ _, masterQuery, editTable, query ->
            statement.bindTo(query)
            SQLiteCursor(masterQuery, editTable, query)
        }, sql, null, "")
        return cursor.use { mapper(AndroidCursor(it)) }
    }

    fun addListener(vararg queryKeys: String, listener: Query.Listener) {
        synchronized(listeners) { queryKeys.forEach { listeners.getOrPut(it) { LinkedHashSet() }.add(listener) } }
    }

    fun removeListener(vararg queryKeys: String, listener: Query.Listener) {
        synchronized(listeners) { queryKeys.forEach { listeners[it]?.remove(listener) } }
    }

    /** Tells every listener of [queryKeys] once. */
    fun notifyListeners(vararg queryKeys: String) {
        val heard = synchronized(listeners) { queryKeys.flatMapTo(LinkedHashSet()) { listeners[it].orEmpty() } }
        heard.forEach { it.queryResultsChanged() }
    }
}
