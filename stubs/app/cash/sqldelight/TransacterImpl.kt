// Stand-in for SQLDelight runtime (app.cash.sqldelight): the base of generated query classes.
package app.cash.sqldelight

import app.cash.sqldelight.driver.android.AndroidSqliteDriver

/** Holds the [driver] that every query class shares. */
open class TransacterImpl(val driver: AndroidSqliteDriver) {
    /** Tells the listeners of each table that [tableProvider] emits; [identifier] names the write. */
    fun notifyQueries(identifier: Int, tableProvider: ((String) -> Unit) -> Any?) {
        val tables = LinkedHashSet<String>()
        tableProvider { tables.add(it) }
        driver.notifyListeners(*tables.toTypedArray())
    }

    /** "(?, ?, ?)" for a count of 3. */
    fun createArguments(count: Int): String = (1..count).joinToString(", ", "(", ")") { "?" }
}
