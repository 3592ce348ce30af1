// Stand-in for SQLDelight runtime (app.cash.sqldelight): queries that re-run when their tables change.
package app.cash.sqldelight

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.driver.android.AndroidSqliteDriver

/**
 * A statement whose rows [mapper], a (SqlCursor) -> RowType, turns into values; listeners hear writes
 * to its tables. The files pass Kotlin and kotlin.jvm.functions mappers alike.
 */
abstract class Query<out RowType : Any>(private val mapper: Function<RowType>) {
    /** Hears that the tables behind a query changed. */
    fun interface Listener {
        fun queryResultsChanged()
    }

    abstract fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R>

    abstract fun addListener(listener: Listener)

    abstract fun removeListener(listener: Listener)

    /** Every row, mapped. */
    @Suppress("UNCHECKED_CAST")
    fun executeAsList(): List<RowType> = execute { cursor ->
        val rows = ArrayList<RowType>()
        while (cursor.next()) rows.add((mapper as (SqlCursor) -> RowType)(cursor))
        QueryResult.Value(rows)
    }.value
}

/** A query without parameters on [queryKeys]: [query] runs as written. */
fun <RowType : Any> Query(
    identifier: Int,
    queryKeys: Array<out String>,
    driver: AndroidSqliteDriver,
    fileName: String,
    label: String,
    query: String,
    mapper: (SqlCursor) -> RowType,
): Query<RowType> = object : Query<RowType>(mapper) {
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>) = driver.executeQuery(identifier, query, mapper, 0)

    override fun addListener(listener: Listener) = driver.addListener(*queryKeys, listener = listener)

    override fun removeListener(listener: Listener) = driver.removeListener(*queryKeys, listener = listener)
}
