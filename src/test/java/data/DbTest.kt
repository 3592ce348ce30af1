package data

import android.database.sqlite.SQLiteDatabase
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.driver.android.AndroidCursor
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import app.cash.sqldelight.driver.android.AndroidStatement
import org.junit.After
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tachiyomi.data.Database

/** The app's Database on a fresh in-memory SQLite database, with helpers to seed and read rows. */
@RunWith(RobolectricTestRunner::class)
abstract class DbTest {
    private val sqlite = SQLiteDatabase.create(null)
    val driver = AndroidSqliteDriver(sqlite)
    val database = Database(driver)

    @After
    fun close() = sqlite.close()

    /** Runs [sql] with [args] bound in order. */
    fun exec(sql: String, vararg args: Any?) = driver.execute(null, sql, args.size) {
        args.forEachIndexed { i, v ->
            when (v) {
                is Long -> bindLong(i, v)
                is Int -> bindLong(i, v.toLong())
                is Double -> bindDouble(i, v)
                is Boolean -> bindBoolean(i, v)
                is ByteArray -> bindBytes(i, v)
                else -> bindString(i, v as String?)
            }
        }
    }

    /** Every row of [sql] with values from [binders], each read by [read]. */
    fun <T> rows(sql: String, binders: (AndroidStatement.() -> Any?)? = null, read: (AndroidCursor) -> T): List<T> =
        driver.executeQuery(null, sql, { c -> QueryResult.Value(buildList { while (c.next()) add(read(c)) }) }, 0, binders).value

    /** The [count] values that [binder] binds, as text. */
    fun bound(count: Int, binder: (AndroidStatement) -> Any?) =
        rows("SELECT " + List(count) { "?" }.joinToString(), binder) { c -> List(count) { c.getString(it) } }.single()
}
