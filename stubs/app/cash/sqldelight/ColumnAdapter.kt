// Stand-in for SQLDelight runtime (app.cash.sqldelight): converts a value to and from its column type.
package app.cash.sqldelight

interface ColumnAdapter<T : Any, S> {
    fun decode(databaseValue: S): T

    fun encode(value: T): S
}
