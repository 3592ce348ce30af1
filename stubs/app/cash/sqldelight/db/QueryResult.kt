// Stand-in for SQLDelight runtime (app.cash.sqldelight.db): the result of running a statement.
package app.cash.sqldelight.db

interface QueryResult<T> {
    val value: T

    /** A result that is ready at once. */
    class Value<T>(override val value: T) : QueryResult<T>
}
