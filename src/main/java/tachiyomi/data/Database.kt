/*
 * Opens the app's SQLDelight database: construction first runs the bundled schema.sql statement by
 * statement, then builds the query objects, with the anime and history queries sharing one set of
 * column adapters.
 */
package tachiyomi.data

import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import dalsatra.AnimesQueries
import dalsatra.CategoriesQueries
import data.ChaptersQueries
import data.HistoryQueries
import data.Mangas
import data.SourcesQueries

/** The app's database on [driver]: creates the schema (schema.sql) and holds the query classes. */
class Database(driver: AndroidSqliteDriver) {
    init {
        // Comments are stripped before splitting, so a ';' inside one cannot cut a statement; for
        // example "CREATE TABLE a(x); -- n" becomes "CREATE TABLE a(x)" plus a blank tail that the
        // filter drops.
        Database::class.java.getResource("schema.sql")!!.readText()
            .replace(Regex("--.*"), "")
            .split(';')
            .filter { it.isNotBlank() }
            .forEach { driver.execute(null, it, 0) }
    }

    /**
     * The adapters are passed by position, so their order must match Mangas.Adapter's parameters.
     */
    private val mangasAdapter = Mangas.Adapter(
        StringListColumnAdapter,
        MangaUpdateStrategyColumnAdapter,
        FetchTypeColumnAdapter,
        MemoColumnAdapter,
    )

    val animesQueries = AnimesQueries(driver, mangasAdapter)
    val animeCategoriesQueries = CategoriesQueries(driver)
    val categoriesQueries = SourcesQueries(driver, 1)
    val chaptersQueries = ChaptersQueries(driver)
    val excluded_scanlatorsQueries = SourcesQueries(driver, 0)
    val historyQueries = HistoryQueries(driver, mangasAdapter)
}
