/*
 * Seeds chapters through SourcesQueries and reading history through historyQueries, then reads
 * them back. It checks history upserts, chapter updates and lookups, excluded scanlators per
 * manga, and the reading-history search. Several query objects take a trailing integer that
 * selects the statement and mapping, and cursor lambdas read columns by index. Expected ids assume
 * each fresh table numbers rows from 1 in insert order.
 */
package data

import app.cash.sqldelight.Query
import app.cash.sqldelight.db.SqlCursor
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import tachiyomi.domain.items.chapter.model.Chapter
import view.HistoryViewQueries.HistoryQuery
import view.HistoryViewQueriesRowMapper

/** Reading history, chapters, excluded scanlators and reading-history search. */
class HistoryChapterJobsTest : DbTest() {
    private val sources = SourcesQueries(driver, 0)
    private val history = database.historyQueries

    private fun chapter(mangaId: Long, url: String) =
        sources.insert(mangaId, url, "Ch $url", null, false, false, 0, 1.5, 0, 0, 0, 1)

    private fun historyOfManga(mangaId: Long) = SourcesQueries.FindOneQuery(history, mangaId, { c ->
        listOf(c.getLong(1), c.getLong(2), c.getLong(3))
    }, 2).executeAsList()

    @Test
    fun upsertAddsTimeReadAndKeepsOneRowPerChapter() {
        chapter(5, "/c1")
        chapter(5, "/c2")
        history.upsert(1, 120, Date(1000))
        history.upsert(1, 30, Date(2000))
        history.upsert(2, 10, null)
        // Chapter 1 keeps one row: the newer read date 2000 replaces 1000 and the times add up,
        // 120 plus 30 is 150. Chapter 2's null date stays null.
        assertEquals(listOf(listOf(1L, 2000L, 150L), listOf(2L, null, 10L)), historyOfManga(5))
    }

    @Test
    fun chaptersInsertUpdateAndLookups() {
        chapter(5, "/c1")
        // Nulls keep stored values, so chapter 1 only gets the new name, the read flag and 7 in
        // that column.
        sources.update(null, null, "Renamed", null, true, null, 7, null, null, null, null, null, null, 1)
        val byUrl = HistoryQuery(sources, "/c1", { c -> listOf(c.getString(3), c.getBoolean(5), c.getLong(7)) })
        assertEquals(listOf(listOf("Renamed", true, 7L)), byUrl.executeAsList())
        // Selector 15 builds the by-id query for chapter 1 from the database and maps it to
        // Chapter.
        val byId = (HistoryQueriesLongLambda(1, 15)(database) as Query<*>).executeAsList().single() as Chapter
        assertEquals(Chapter(1, 5, "/c1", "Renamed", null, true, false, 7, 1.5, 0, 0, 0, 0, 1, 0), byId)
    }

    @Test
    fun excludedScanlatorsByManga() {
        // This insert overload takes a manga id and a scanlator name and adds an
        // excluded-scanlator row.
        sources.insert(5L, "A")
        sources.insert(5L, "B")
        sources.insert(6L, "C")
        assertEquals(listOf("A", "B"), sources.getExcludedScanlatorsByMangaId(5).executeAsList())
        // Selector 13 builds the excluded-scanlator query for manga 6 from the database.
        assertEquals(listOf("C"), (HistoryQueriesLongLambda(6, 13)(database) as Query<*>).executeAsList())
    }

    @Test
    fun historySearchKeepsLatestChapterPerMangaNewestFirst() {
        exec("INSERT INTO mangas(_id, source, title, favorite) VALUES (1, 9, 'One Piece', 1), (2, 9, 'Naruto', 0), (3, 9, 'Bleach', 1)")
        listOf(1L to "/a", 1L to "/b", 2L to "/c", 3L to "/d").forEach { chapter(it.first, it.second) }
        history.upsert(1, 5, Date(100))
        history.upsert(2, 6, Date(200))
        history.upsert(3, 7, Date(300))
        // Chapters 1 to 4 belong to mangas 1, 1, 2 and 3, read at 100, 200, 300 and time 0.
        history.upsert(4, 8, Date(0))
        @Suppress("UNCHECKED_CAST")
        fun search(term: String) = HistoryQuery(history, term, HistoryViewQueriesRowMapper({ _, mangaId, chapterId, title, _, _, _, _, _, readAt, readDuration ->
            listOf(mangaId, chapterId, title, readAt?.time, readDuration)
        }, history, 0) as (SqlCursor) -> Any, classId = 0).executeAsList()
        // One row per manga with its latest chapter, newest first. Naruto counts even though it is
        // not a favourite. Bleach, whose only history has read time 0, is absent.
        assertEquals(listOf(listOf(2L, 3L, "Naruto", 300L, 7L), listOf(1L, 2L, "One Piece", 200L, 6L)), search(""))
        // The lower-case term matches "One Piece".
        assertEquals(listOf("One Piece"), search("piece").map { (it as List<*>)[2] })
        val byChapterUrl = HistoryQuery(history, "/b", { c -> listOf(c.getLong(1), c.getLong(3)) })
        assertEquals(listOf(listOf(2L, 6L)), byChapterUrl.executeAsList())
    }
}
