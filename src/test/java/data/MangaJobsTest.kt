/*
 * Exercises manga lookups, tracking tables, row factories and read-toggle builders on the
 * in-memory database. Rows go in as raw SQL through exec and come out through query classes whose
 * trailing integers select the statement, binder or factory. toManga maps a cursor to Manga. Pairs
 * of binder branches are compared through bound, which runs a binder into a SELECT of placeholders
 * and returns the values as text, showing two branches bind the same arguments.
 */
package data

import app.cash.sqldelight.db.SqlCursor
import dalsatra.Anime_relationsQueries
import dalsatra.Anime_syncQueries
import dalsatra.GetAllAnimeSourceAndUrl
import dalsatra.GetAnimeSourceIdWithFavoriteCount
import kotlin.jvm.functions.FunctionN
import org.junit.Assert.assertEquals
import org.junit.Test
import tachiyomi.domain.entries.manga.model.Manga
import tachiyomi.domain.items.chapter.model.Chapter
import tachiyomi.domain.items.chapter.model.ChapterUpdate
import tachiyomi.domain.items.episode.model.EpisodeUpdate

/**
 * Lets a 14-parameter lambda be passed where a Function14 over Any? is expected.
 */
private typealias Row14 = kotlin.jvm.functions.Function14<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any>

/** Manga, tracking, row factories and read toggles. */
class MangaJobsTest : DbTest() {
    private val mangas = MangasQueries(driver)

    @Suppress("UNCHECKED_CAST")
    private val toManga = MangasQueriesExternalSyntheticLambda2(::Manga as FunctionN<*>, mangas, 0) as (SqlCursor) -> Manga

    // Fills every column of mangas by position. The genre text "A, B" comes back as a two-item
    // list, and the seven arguments fill the placeholders in order.
    private fun manga(id: Long, source: Long, url: String, favorite: Boolean, status: Long, nextUpdate: Long?) = exec(
        "INSERT INTO mangas VALUES (?, ?, ?, NULL, 'Au', NULL, 'A, B', ?, ?, NULL, ?, NULL, ?, 1, 0, 0, 0, 0, 1, 0, 0, NULL, 0, 0)",
        id, source, url, "Title $id", status, favorite, nextUpdate,
    )

    @Test
    fun mangaLookups() {
        manga(1, 2, "/m1", true, 1, 500)
        manga(2, 2, "/m2", false, 2, 300)
        manga(3, 3, "/m3", true, 1, 100)
        manga(4, 2, "/m4", true, 3, 400)
        assertEquals(
            Manga(1, 2, "/m1", null, "Au", null, listOf("A", "B"), "Title 1", 1, null, true, null, 500, true, 0, 0, 0, 0,
                eu.kanade.tachiyomi.animesource.model.AnimeUpdateStrategy.ONLY_FETCH_ONCE, 0, 0, null, 0, 0),
            MangasQueriesGetMangaByIdQuery(mangas, 1, toManga).executeAsList().single(),
        )
        // Manga 2 is not a favourite and manga 3 is on source 3, so only 1 and 4 remain.
        assertEquals(listOf(1L, 4L), MangasQueriesGetFavoriteBySourceIdQuery(mangas, 2, toManga).executeAsList().map { it.id })
        assertEquals(listOf(2L), mangas.GetMangaByUrlAndSourceQuery("/m2", 2, toManga).executeAsList().map { (it as Manga).id })
        assertEquals(listOf(2L), mangas.GetMangaByIdQuery(2, toManga).executeAsList().map { (it as Manga).id })
        val upcoming = mangas.GetUpcomingMangaQuery(200, listOf(1L, 2L), toManga)
        // Manga 4 has status 3 and manga 3's next update of 100 is not after 200. The rest come
        // back as 2 then 1, matching next updates 300 and 500.
        assertEquals(listOf(2L, 1L), upcoming.executeAsList().map { (it as Manga).id })
        // Each pair of branches must bind the same values to the same query. The counts 2, 1 and 3
        // are each query's number of arguments.
        listOf(8 to 11, 9 to 10, 12 to 27).forEach { (a, b) ->
            val query = if (a == 8) mangas.GetMangaByUrlAndSourceQuery("/m2", 2, toManga) else if (a == 9) mangas.GetMangaByIdQuery(2, toManga) else upcoming
            val count = if (a == 12) 3 else if (a == 8) 2 else 1
            assertEquals(bound(count, MangasQueriesExternalSyntheticLambda19(query, a)), bound(count, MangasQueriesExternalSyntheticLambda19(query, b)))
        }
        // The upcoming query binds the time first, then each status.
        assertEquals(listOf("200", "1", "2"), bound(3, MangasQueriesExternalSyntheticLambda19(upcoming, 12)))
    }

    @Test
    fun tracking() {
        // A template where MANGA, LAST and TOTAL are replaced per table, so the same three rows go
        // into manga_sync and anime_sync.
        val columns = "(_id, MANGA, sync_id, remote_id, library_id, title, LAST, TOTAL, status, score, remote_url, start_date, finish_date, private)"
        listOf("manga_sync" to "manga_id, last_chapter_read, total_chapters", "anime_sync" to "anime_id, last_episode_seen, total_episodes")
            .forEach { (table, names) ->
                val (owner, last, total) = names.split(", ")
                val list = columns.replace("MANGA", owner).replace("LAST", last).replace("TOTAL", total)
                exec("INSERT INTO $table$list VALUES (1, 5, 2, 30, NULL, 'T1', 3.5, 12, 1, 8.5, 'u1', 0, 0, 0), (2, 5, 3, 31, 7, 'T2', 1.0, 0, 2, 0.0, 'u2', 0, 0, 1), (3, 6, 2, 32, NULL, 'T3', 0.0, 0, 1, 0.0, 'u3', 0, 0, 0)")
            }
        // Keeps 6 of the 14 columns: id, owner, library id, title, last read and private.
        val row = { id: Any?, owner: Any?, _: Any?, _: Any?, library: Any?, title: Any?, last: Any?, _: Any?, _: Any?, _: Any?, _: Any?, _: Any?, _: Any?, private: Any? ->
            listOf(id, owner, library, title, last, private)
        }
        val mapper = row as Row14
        val read = { c: SqlCursor -> listOf(c.getLong(0), c.getLong(1), c.getLong(4), c.getString(5), c.getDouble(6), c.getBoolean(13)) }
        val sources = SourcesQueries(driver, 0)
        // Selector 0 finds track 2 by its id. Selector 1 lists the tracks of owner 5, ids 1 and 2.
        assertEquals(listOf(listOf(2L, 5L, 7L, "T2", 1.0, true)), GetTrackByIdQuery(sources, 2, MangaSyncQueriesCursorMapper(mapper, 0), 0).executeAsList())
        assertEquals(listOf(1L, 2L), GetTrackByIdQuery(sources, 5, MangaSyncQueriesCursorMapper(mapper, 1), 1).executeAsList().map { (it as List<*>)[0] })
        val track = Manga_syncQueries(driver).GetTrackByIdQuery(3, read)
        // The NULL library id reads back as null, and private 0 as false.
        assertEquals(listOf(listOf(3L, 6L, null, "T3", 0.0, false)), track.executeAsList())
        val animeTracks = Anime_syncQueries(driver).GetTrackByAnimeIdQuery(5, read)
        assertEquals(listOf("T1", "T2"), animeTracks.executeAsList().map { (it as List<*>)[3] })
        exec("INSERT INTO anime_relations(anime_id, last_fetched_at) VALUES (5, 1234)")
        val fetched = Anime_relationsQueries(driver).GetLastFetchedAtQuery(5, MangasQueriesEmitter(22))
        assertEquals(listOf(1234L), fetched.executeAsList())
        // Each pair of branches binds the same single argument to its query. For the relations
        // query that argument is the anime id 5.
        listOf(Triple(track, 4, 5), Triple(fetched, 14, 15), Triple(animeTracks, 16, 17)).forEach { (query, a, b) ->
            assertEquals(bound(1, MangasQueriesExternalSyntheticLambda19(query, a)), bound(1, MangasQueriesExternalSyntheticLambda19(query, b)))
        }
        assertEquals(listOf("5"), bound(1, MangasQueriesExternalSyntheticLambda19(fetched, 14)))
    }

    @Test
    fun rowFactoriesAndReadToggles() {
        // branch picks how the factory is applied to the cursor, and factory picks which row type
        // is built from the two selected columns.
        fun row(sql: String, branch: Int, factory: Int) =
            rows(sql) { MangasQueriesExternalSyntheticLambda19(MangasQueriesExternalSyntheticLambda4(MangasQueriesLambda4(factory)), branch)(it) }.single()
        assertEquals(GetSourceIdsWithNonLibraryManga(3, 4), row("SELECT 3, 4", 0, 0))
        assertEquals(GetSourceIdWithFavoriteCount(3, 4), row("SELECT 3, 4", 7, 13))
        assertEquals(GetAllMangaSourceAndUrl(3, "/u"), row("SELECT 3, '/u'", 6, 14))
        assertEquals(GetAllAnimeSourceAndUrl(3, "/u"), row("SELECT 3, '/u'", 21, 15))
        assertEquals(GetAnimeSourceIdWithFavoriteCount(3, 4), row("SELECT 3, 4", 20, 16))
        val chapter = Chapter(9, 1, "/c", "C", null, true, false, 12, 1.0, 0, 0, 0, 0, 0, 0)
        assertEquals(ChapterUpdate(9, false, 0), MangasQueriesLambda4(17)(chapter, false))
        // Marking unread carries 0 in the last field. Marking read leaves it null.
        assertEquals(ChapterUpdate(9, true, null), MangasQueriesLambda4(17)(chapter, true))
        val episode = tachiyomi.domain.items.episode.model.Episode(8)
        assertEquals(EpisodeUpdate(8, false, 0), MangasQueriesLambda4(18)(episode, false))
        assertEquals(EpisodeUpdate(8, true, null), MangasQueriesLambda4(18)(episode, true))
    }
}
