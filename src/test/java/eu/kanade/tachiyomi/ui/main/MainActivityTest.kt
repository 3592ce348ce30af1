/*
 * Checks that starting the app through AppLauncher shows one tab per category row in the database
 * named by the "app.database" property, the first tab selected, and that a tab's onClick moves the
 * selection to it.
 */
package eu.kanade.tachiyomi.ui.main

import android.database.sqlite.SQLiteDatabase
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tachiyomi.data.Database

/** S1: the start shows the categories of the database it is given as tabs, the first one selected. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startShowsTheCategoriesAsTabs() {
        // createTempFile reserves a unique path; deleting the file lets openOrCreateDatabase
        // create a fresh database there.
        val file = File.createTempFile("library", ".db").apply { delete() }
        val db = Database(AndroidSqliteDriver(SQLiteDatabase.openOrCreateDatabase(file, null)))
        listOf("A", "B", "C").forEachIndexed { i, name -> db.categoriesQueries.insert(i.toLong(), 0, name) }
        // Set before launch so the launch is given this database, and cleared in finally even when
        // an assertion fails.
        System.setProperty("app.database", file.path)
        try {
            val activity = AppLauncher.launch() as MainActivity
            val tabs = activity.screen.findAll("Tab")
            assertEquals(listOf("A", "B", "C"), tabs.map { it.texts().single() })
            assertEquals(listOf(true, false, false), tabs.map { it["selected"] })
            (tabs[2]["onClick"] as () -> Unit).invoke()
            // The screen is queried again after the click, so the selection is read from the
            // updated tabs.
            assertEquals(listOf(false, false, true), activity.screen.findAll("Tab").map { it["selected"] })
        } finally {
            System.clearProperty("app.database")
        }
    }
}
