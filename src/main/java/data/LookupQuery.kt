/*
 * Gives the table lookups one shared base. Each subclass supplies a table, a SQL string and a
 * binder branch number; this class runs that SQL through the driver and ties listeners to that one
 * table, so the results refresh after writes to it.
 */
package data

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor

/**
 * A lookup whose [sql] takes its values from [MangasQueriesExternalSyntheticLambda19] branch
 * [binder] and re-runs on writes to [table].
 */
abstract class LookupQuery(
    private val queries: TransacterImpl,
    private val table: String,
    private val sql: String,
    private val binder: Int,
    mapper: (SqlCursor) -> Any,
) : Query<Any>(mapper) {
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        queries.driver.executeQuery(null, sql, mapper, 0, MangasQueriesExternalSyntheticLambda19(this, binder))

    /**
     * Only writes reported for this table re-run the query.
     */
    override fun addListener(listener: Listener) = queries.driver.addListener(table, listener = listener)

    override fun removeListener(listener: Listener) = queries.driver.removeListener(table, listener = listener)
}
