package eu.kanade.tachiyomi.ui.main

import android.app.Activity
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.RecordedNode
import androidx.compose.runtime.internal.Thread_jvmKt
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import eu.kanade.domain.DomainModule
import eu.kanade.tachiyomi.AppModule
import eu.kanade.presentation.components.TabbedScreenKt
import eu.kanade.tachiyomi.ui.home.HomeScreenComposableLambda
import kotlinx.coroutines.runBlocking
import tachiyomi.data.Database
import tachiyomi.domain.category.manga.interactor.GetMangaCategories
import tachiyomi.domain.category.model.Category
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get
import java.io.File

/**
 * The app's start: opens the database file named by the system property `app.database` (else
 * tachiyomi.db among the app's databases), wires the domain module into Injekt, and shows the
 * library's categories as a tab row, printing the recorded screen after each composition.
 */
class MainActivity : Activity() {
    private val composer = ComposerImpl()
    private var categories = emptyList<Category>()
    private var selected = 0

    /** What the last composition recorded. */
    lateinit var screen: RecordedNode
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val file = System.getProperty("app.database")?.let(::File) ?: getDatabasePath("tachiyomi.db")
        file.parentFile?.mkdirs()
        val db = Database(AndroidSqliteDriver(SQLiteDatabase.openOrCreateDatabase(file, null)))
        Injekt.importModule(AppModule(this, db))
        Injekt.importModule(DomainModule())
        categories = runBlocking { Injekt.get<GetMangaCategories>().await() }
        show()
    }

    /** Composes the tab row with [selected] marked; a tab click selects it and composes again. */
    private fun show() {
        val onTabItemClick = { index: Int ->
            selected = index
            show()
        }
        screen = composer.compose { c, _ ->
            val tabs = HomeScreenComposableLambda(categories, selected, onTabItemClick, { _: Category? -> null })
            TabbedScreenKt.FlexibleTabRow(true, selected, Thread_jvmKt.rememberComposableLambda(0, tabs, c), c, 0)
        }
        println(screen)
    }
}
