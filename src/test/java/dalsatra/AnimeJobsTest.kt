/*
 * Runs the anime-side queries against DbTest's in-memory database: episodes with partial updates
 * and raw binds, episode backups, the anime library with parent seasons, and the watch-history
 * views. Rows go in through the query objects or plain SQL through exec. They come back through
 * cursor lambdas that read columns by index. Several query objects take an integer that selects
 * the statement and mapping. Expected ids assume each fresh table numbers _id 1, 2, 3 in insert
 * order.
 */
package dalsatra

import app.cash.sqldelight.db.SqlCursor
import data.DbTest
import data.MangasQueriesExternalSyntheticLambda19
import data.SourcesQueries.FindOneQuery
import eu.kanade.tachiyomi.animesource.model.AnimeUpdateStrategy
import eu.kanade.tachiyomi.animesource.model.FetchType
import eu.kanade.tachiyomi.data.backup.models.BackupEpisode
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import tachiyomi.data.MemoColumnAdapter
import tachiyomi.domain.entries.anime.model.Anime
import view.AnimehistoryViewQueries
import view.HistoryViewQueries.HistoryQuery

/** Episodes, episode backup, the anime library and watch history. */
class AnimeJobsTest : DbTest() {
    private val history = database.historyQueries
    private val animes = database.animesQueries
    private val memo = json("""{"note":"hi","n":[1,2]}""")

    private fun json(text: String) = Json.parseToJsonElement(text).jsonObject

    /**
     * Fixed values: last second seen 30, total 1440, episode number 1.25, date fetch 11 and upload
     * 22. Only the anime, url, name and memo vary.
     */
    private fun episode(animeId: Long, url: String, memo: JsonObject = this.memo) =
        history.insert(animeId, url, "Ep $url", null, false, true, 30, 1440, 1.25, 0, 11, 22, 1, null, null, false, memo)

    /**
     * Lists an anime's episodes. Row picks the mapping, as the casts show: 0 gives Episodes and 2
     * gives BackupEpisode.
     */
    private fun byAnime(animeId: Long, row: Int) =
        EpisodesQueriesGetEpisodeByIdQuery(history, animeId, EpisodesQueriesLambda0(EpisodesQueriesLambda1(row), history, 0), 1).executeAsList()

    private fun anime(url: String, title: String, favorite: Boolean, parentId: Long? = null) = animes.insert(
        1, url, null, null, null, listOf("Action", "Drama"), title, 0, null, favorite, 5, 6, true, 0, 0, 0, 0,
        AnimeUpdateStrategy.ONLY_FETCH_ONCE, 0, 9, FetchType.Seasons, parentId, 0, 1.0, 0, null, 0, memo,
    )

    @Test
    fun episodesInsertReadUpdateAndBind() {
        episode(7, "/e1")
        episode(7, "/e2", json("{}"))
        episode(8, "/e3")
        val rows = byAnime(7, 0).map { it as Episodes }
        // The memo column round-trips each JsonObject, and an empty object stays empty rather than
        // falling back to the default memo.
        assertEquals(listOf("/e1" to memo, "/e2" to json("{}")), rows.map { it.url to it.memo })
        // Null arguments leave columns as stored. Only seen and summary change, on episode _id 1.
        history.update(null, null, null, null, true, null, null, null, null, null, null, null, null, null, "s", null, null, null, 1)
        // Trailing 0 looks up a single episode by _id instead of by anime, and mapping 1 also
        // yields Episodes.
        val one = EpisodesQueriesGetEpisodeByIdQuery(history, 1, EpisodesQueriesLambda0(EpisodesQueriesLambda1(1), history, 0), 0)
            .executeAsList().single() as Episodes
        assertEquals(rows[0].copy(seen = true, summary = "s"), one)
        // Byte 0 selects the lookup by url, and "/e3" was the third insert, so its _id is 3.
        assertEquals(listOf(3L), HistoryQuery(history, "/e3", { c -> c.getLong(0)!! }, 0.toByte()).executeAsList())

        val columns = listOf("anime_id", "url", "name", "scanlator", "seen", "bookmark", "last_second_seen", "total_seconds",
            "episode_number", "source_order", "date_fetch", "date_upload", "last_modified_at", "version", "is_syncing", "summary",
            "preview_url", "fillermark", "memo")
        // last_modified_at and is_syncing are literal 0, so the binder fills the other 17
        // placeholders in column order. After the three helper inserts this row gets _id 4.
        driver.execute(null, "INSERT INTO episodes(${columns.joinToString()}) VALUES (${"?, ".repeat(12)}0, ?, 0, ?, ?, ?, ?)",
            EpisodesQueriesLambda10(9, "/e9", "Ep 9", "sc", true, false, 5, 10, 2.0, 1, 2, 3, 4, "sum", null, true, history, memo))
        val updated = columns - "is_syncing"
        // One coalesce(?, column) per column except is_syncing, so null binds keep stored values.
        // Only name becomes "Nine" and last_modified_at becomes 77 on _id 4.
        driver.execute(null, "UPDATE episodes SET ${updated.joinToString { "$it = coalesce(?, $it)" }} WHERE _id = ?",
            EpisodesQueriesLambda3(null, null, "Nine", null, null, null, null, null, null, null, null, null, 77, null, null, null, null, null, 4))
        // Version 4 from the insert and is_syncing 0 survive the update next to the two changed
        // columns.
        assertEquals(
            Episodes(4, 9, "/e9", "Nine", "sc", true, false, 5, 10, 2.0, 1, 2, 3, 77, 4, 0, "sum", null, true, memo),
            byAnime(9, 0).single(),
        )
    }

    @Test
    fun episodeBackupDropsIdsAndKeepsMemoBytes() {
        episode(7, "/e1")
        val backup = byAnime(7, 2).single() as BackupEpisode
        // The backup keeps the url, times and the episode number as the float 1.25f, with no row
        // or anime id.
        assertEquals(listOf("/e1", 1.25f, 30L, 11L, 22L), listOf(backup.url, backup.episodeNumber, backup.lastSecondSeen, backup.dateFetch, backup.dateUpload))
        // The memo is kept as the same bytes MemoColumnAdapter produces, not as a JsonObject.
        assertArrayEquals(MemoColumnAdapter.encode(memo), backup.memo)
    }

    @Test
    fun animeLibrary() {
        // These get ids 1 to 4. Anime 2 and 3 point to parent 1, and 2 is the only non-favourite.
        anime("/a1", "Parent", true)
        anime("/a2", "Season 1", false, 1)
        anime("/a3", "Season 2", true, 1)
        anime("/a4", "other", true)
        animes.update(null, null, "Artist", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 4)
        val a4 = animes.getAnimeById(4, ::Anime).executeAsList().single()
        // After the partial update, last-modified 9 and version 0 still match the insert, and
        // genre, strategy, fetch type and memo read back unchanged.
        assertEquals(listOf("Artist", "other", listOf("Action", "Drama"), FetchType.Seasons, AnimeUpdateStrategy.ONLY_FETCH_ONCE, memo, 9L, 0L),
            listOf(a4.artist, a4.title, a4.genre, a4.fetchType, a4.updateStrategy, a4.memo, a4.lastModifiedAt, a4.version))
        assertEquals(listOf(2L), animes.getAnimeByUrlAndSource("/a2", 1, ::Anime).executeAsList().map { it.id })
        assertEquals(listOf(1L, 3L, 4L), animes.getFavoriteBySourceId(1, ::Anime).executeAsList().map { it.id })
        // The lower-case term still finds the favourite "Season 2", id 3.
        assertEquals(listOf(3L), animes.getDuplicateLibraryAnime("season 2", 2, ::Anime).executeAsList().map { it.id })

        // classId 4 lists anime ids under the given parent. A null parent lists top-level anime.
        fun children(parent: Long?) = HistoryQuery(animes, parent, { c -> c.getLong(0)!! }, classId = 4).executeAsList()
        assertEquals(listOf(1L, 4L), children(null))
        assertEquals(listOf(2L, 3L), children(1))
        for (parent in listOf(null, 1L)) {
            // Branch 24 binds the parent id as the single argument, read back as text: null for
            // top-level, "1" for parent 1.
            assertEquals(listOf(parent?.toString()), bound(1, MangasQueriesExternalSyntheticLambda19(HistoryQuery(animes, parent, { c -> c.getLong(0)!! }, classId = 4), 24)))
        }

        episode(3, "/e1")
        episode(3, "/e2")
        exec("UPDATE episodes SET seen = 1 WHERE _id = 2")
        exec("INSERT INTO animehistory(episode_id, last_seen) VALUES (2, 900)")
        val seasons = FindOneQuery(animes, 1, { c -> listOf(c.getLong(0), c.getLong(32), c.getLong(33), c.getLong(36), c.getLong(37)) }, 5)
        // Only anime 3 has episodes: two, one seen, watched at 900, with 2 in the last picked
        // column. Anime 2 has none, so all four values are null.
        assertEquals(listOf(listOf(2L, null, null, null, null), listOf(3L, 2L, 1L, 900L, 2L)), seasons.executeAsList())

        exec("INSERT INTO animes_categories(anime_id, category_id) VALUES (3, 7)")
        val lib = animes.animelib { id, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _,
            total, seen, _, _, lastSeen, _, _, category -> listOf(id, total, seen, lastSeen, category) }
        // Non-favourite anime 2 is absent. Anime without episodes get null counts, and the
        // category comes from animes_categories.
        assertEquals(listOf(listOf(1L, null, null, null, null), listOf(3L, 2L, 1L, 900L, 7L), listOf(4L, null, null, null, null)), lib.executeAsList())
        exec("UPDATE animes SET last_update = NULL, next_update = NULL, favorite_modified_at = NULL")
        // Nulling the update timestamps keeps all three rows, so the library does not depend on
        // those columns.
        assertEquals(3, lib.executeAsList().size)

        animes.removeParentIdByIds(arrayListOf(2L, 3L))
        // Clearing the parent of 2 and 3 makes all four anime top-level.
        assertEquals(listOf(1L, 2L, 3L, 4L), children(null))
    }

    @Test
    fun watchHistory() {
        anime("/a1", "Frieren", true)
        anime("/a2", "Mushishi", true)
        episode(1, "/e1")
        episode(1, "/e2")
        episode(2, "/e3")
        // Episodes 1 and 2 belong to anime 1 and episode 3 to anime 2, watched at 100, 300 and
        // 200.
        exec("INSERT INTO animehistory(episode_id, last_seen) VALUES (1, 100), (2, 300), (3, 200)")
        val views = AnimehistoryViewQueries(driver)
        assertEquals(listOf(listOf(2L, 300L)), HistoryQuery(views, "/e2", { c -> listOf(c.getLong(1), c.getLong(2)) }).executeAsList())
        assertEquals(listOf(1L, 2L), FindOneQuery(views, 1, { c -> c.getLong(1)!! }, 3).executeAsList())
        val search = { term: String -> HistoryQuery(views, term, { c -> listOf(c.getLong(2), c.getString(3), c.getLong(9)) }, classId = 6).executeAsList() }
        // An empty term gives one row per anime with its latest watch, newest first: Frieren's
        // episode 2 at 300 wins over episode 1 at 100.
        assertEquals(listOf(listOf(2L, "Frieren", 300L), listOf(3L, "Mushishi", 200L)), search(""))
        // "shi" appears in "Mushishi" but not "Frieren".
        assertEquals(listOf(listOf(3L, "Mushishi", 200L)), search("shi"))
    }
}
