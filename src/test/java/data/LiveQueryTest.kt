/*
 * Checks which writes notify a query's listeners. heard counts notifications while a listener is
 * attached, then again after removal. A result of 1 to 0 means one notification while attached and
 * none afterward. A result of 0 to 0 means that write or emitter does not notify the query.
 */
package data

import app.cash.sqldelight.Query
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import tachiyomi.domain.category.model.Category
import tachiyomi.domain.entries.manga.model.Manga
import view.HistoryViewQueries.HistoryQuery

/** A query's listener hears writes to its tables, and nothing after removal. */
class LiveQueryTest : DbTest() {
    /** How often [query]'s listener heard [write] while added, then after removal. */
    private fun heard(query: Query<*>, write: () -> Unit): Pair<Int, Int> {
        var count = 0
        val listener = Query.Listener { count++ }
        query.addListener(listener)
        write()
        val whileAdded = count
        query.removeListener(listener)
        write()
        // The write runs twice, so it must succeed when repeated. Subtracting gives only the calls
        // heard after removal.
        return whileAdded to count - whileAdded
    }

    @Test
    fun listenersHearTheirTables() {
        val categories = database.categoriesQueries
        val history = database.historyQueries
        val getCategories = categories.getCategories(::Category)
        assertEquals(1 to 0, heard(getCategories) { categories.insert(1, 0, "A") })
        // This other categories insert overload does not notify getCategories.
        assertEquals(0 to 0, heard(getCategories) { categories.insert("B", false, 1, "", "", "") })
        val search = HistoryQuery(history, "", { it.getLong(0)!! }, classId = 0)
        assertEquals(1 to 0, heard(search) { history.upsert(1, 1, Date()) })
        val episodes = dalsatra.EpisodesQueriesGetEpisodeByIdQuery(history, 1, { it.getLong(0)!! }, 1)
        assertEquals(1 to 0, heard(episodes) {
            history.update(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 1)
        })
        val mangas = MangasQueries(driver)
        val manga = MangasQueriesGetMangaByIdQuery(mangas, 1, { it.getLong(0)!! })
        assertEquals(1 to 0, heard(manga) { mangas.notifyQueries(0, MangasQueriesEmitter(14)) })
        assertEquals(1 to 0, heard(mangas.GetMangaByIdQuery(1) { 0 }) { mangas.notifyQueries(0, MangasQueriesEmitter(15)) })
        // Emitters 14 and 15 reach manga queries, but 20 does not. Emitter 11 on the manga queries
        // still reaches a track query.
        assertEquals(0 to 0, heard(manga) { mangas.notifyQueries(0, MangasQueriesEmitter(20)) })
        val track = Manga_syncQueries(driver).GetTrackByIdQuery(1) { 0 }
        assertEquals(1 to 0, heard(track) { mangas.notifyQueries(0, MangasQueriesEmitter(11)) })
    }
}
