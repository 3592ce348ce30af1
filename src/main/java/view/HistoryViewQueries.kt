/*
 * Runs one of seven fixed SQL statements over the history, chapter, episode and anime tables
 * through one Query subclass, picking the statement by an integer selector. Each secondary
 * constructor fixes that selector, and execute, addListener, removeListener and toString all
 * switch on the same value, so one selector ties together its SQL text, the tables it watches and
 * its label. The single bound argument is held in query as Any? and is cast to String, or to Long?
 * for the parent lookup, only inside the binder, so a wrong type fails when the query runs, not
 * when it is built.
 */
package view

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor

import data.HistoryQueries
import data.SourcesQueries

class HistoryViewQueries {
    // classId selects which of the shared queries this instance runs.
    class HistoryQuery<out T : Any>(
        val queries: TransacterImpl,
        val query: Any?,
        mapper: (SqlCursor) -> T,
        private val classId: Int
    ) : Query<T>(mapper) {
        /**
         * Selector 3 looks up history rows by episode URL through the animehistory join.
         */
        constructor(queries: AnimehistoryViewQueries, episodeUrl: String, mapper: (SqlCursor) -> T) :
            this(queries, episodeUrl, mapper, 3)

        /**
         * Selector 2 looks up chapter history rows by chapter URL.
         */
        constructor(queries: HistoryQueries, chapterUrl: String, mapper: (SqlCursor) -> T) :
            this(queries, chapterUrl, mapper, classId = 2)

        /**
         * Selector 1 fetches a chapter row by its exact URL; the SourcesQueries value only
         * supplies the driver the statement runs on.
         */
        constructor(queries: SourcesQueries, chapterUrl: String, mapper: (SqlCursor) -> T) :
            this(queries, chapterUrl, mapper, 1)

        // The extra Byte only tells the episode lookup apart from the chapter lookup.
        constructor(queries: HistoryQueries, episodeUrl: String, mapper: (SqlCursor) -> T, marker: Byte) :
            this(queries, episodeUrl, mapper, classId = 5)

        /**
         * Each branch passes the driver a fixed identifier, the SQL text, the caller's mapper and
         * a parameter count of 1, and its binder fills the lone placeholder at index 0; a non-null
         * identifier lets the driver reuse a prepared statement across runs.
         */
        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = when (classId) {
            // Selector 0 has no secondary constructor and is reached only through the primary one.
            // It keeps rows with readAt above 0 whose chapter equals maxReadAtChapterId, filters
            // by substring of the lowered title, and sorts newest first; for example, the text pie
            // matches the title Pie Shop, because its lowered form, pie shop, contains pie.
            0 -> queries.driver.executeQuery(
                1322715042,
                """
                |SELECT
                |id,
                |mangaId,
                |chapterId,
                |title,
                |thumbnailUrl,
                |source,
                |favorite,
                |cover_last_modified,
                |chapterNumber,
                |readAt,
                |readDuration
                |FROM historyView
                |WHERE historyView.readAt > 0
                |AND maxReadAtChapterId = historyView.chapterId
                |AND lower(historyView.title) LIKE ('%' || ? || '%')
                |ORDER BY readAt DESC
                """.trimMargin(),
                mapper,
                1
            ) {
                // The search text is concatenated between % wildcards in SQL, so the caller passes
                // it bare; an empty string matches every title.
                bindString(0, query as String)
            }

            // Exact match on url, so differing case or a trailing slash finds no row.
            1 -> queries.driver.executeQuery(
                894958589,
                """
                |SELECT chapters._id, chapters.manga_id, chapters.url, chapters.name, chapters.scanlator, chapters.read, chapters.bookmark, chapters.last_page_read, chapters.chapter_number, chapters.source_order, chapters.date_fetch, chapters.date_upload, chapters.last_modified_at, chapters.version, chapters.is_syncing
                |FROM chapters
                |WHERE url = ?
                """.trimMargin(),
                mapper,
                1
            ) {
                bindString(0, query as String)
            }

            // URL is only on chapters, so the join is what lets history be found by chapter URL;
            // it returns id, chapter id, last read time and time read.
            2 -> queries.driver.executeQuery(
                -1242519287,
                """
                |SELECT
                |H._id,
                |H.chapter_id,
                |H.last_read,
                |H.time_read
                |FROM history H
                |JOIN chapters C
                |ON H.chapter_id = C._id
                |WHERE C.url = ? AND C._id = H.chapter_id
                """.trimMargin(),
                mapper,
                1
            ) {
                bindString(0, query as String)
            }

            // Same pattern as the chapter history lookup, but over animehistory and episodes, and
            // it returns only id, episode id and last_seen.
            3 -> queries.driver.executeQuery(
                -267350809,
                """
                |SELECT
                |H._id,
                |H.episode_id,
                |H.last_seen
                |FROM animehistory H
                |JOIN episodes EP
                |ON H.episode_id = EP._id
                |WHERE EP.url = ? AND EP._id = H.episode_id
                """.trimMargin(),
                mapper,
                1
            ) {
                bindString(0, query as String)
            }

            // The identifier is null because the SQL text changes with the argument: query null
            // gives parent_id IS ?, which finds top-level rows, while a value gives parent_id = ?.
            // A single cached statement cannot serve both texts.
            4 -> queries.driver.executeQuery(
                null,
                """
                    |SELECT animes._id, animes.source, animes.url, animes.artist, animes.author, animes.description, animes.genre, animes.title, animes.status, animes.thumbnail_url, animes.favorite, animes.last_update, animes.next_update, animes.initialized, animes.viewer, animes.episode_flags, animes.cover_last_modified, animes.date_added, animes.update_strategy, animes.calculate_interval, animes.last_modified_at, animes.favorite_modified_at, animes.version, animes.is_syncing, animes.fetch_type, animes.parent_id, animes.season_flags, animes.season_number, animes.season_source_order, animes.background_url, animes.background_last_modified, animes.memo
                    |FROM animes
                    |WHERE parent_id ${ if (query == null) "IS" else "=" } ?
                """.trimMargin(),
                mapper,
                1
            ) {
                // Binding a null Long binds SQL NULL, which pairs with the IS form above; with =
                // NULL no row would ever match.
                bindLong(0, query as Long?)
            }

            // Selector 5 fetches an episode row by its exact URL.
            5 -> queries.driver.executeQuery(
                -1218363107,
                """
                |SELECT episodes._id, episodes.anime_id, episodes.url, episodes.name, episodes.scanlator, episodes.seen, episodes.bookmark, episodes.last_second_seen, episodes.total_seconds, episodes.episode_number, episodes.source_order, episodes.date_fetch, episodes.date_upload, episodes.last_modified_at, episodes.version, episodes.is_syncing, episodes.summary, episodes.preview_url, episodes.fillermark, episodes.memo
                |FROM episodes
                |WHERE url = ?
                """.trimMargin(),
                mapper,
                1
            ) {
                bindString(0, query as String)
            }

            else -> queries.driver.executeQuery(
                -1645150232,
                """
                |SELECT
                |id,
                |animeId,
                |episodeId,
                |title,
                |thumbnailUrl,
                |source,
                |favorite,
                |cover_last_modified,
                |episodeNumber,
                |seenAt
                |FROM animehistoryView
                |WHERE animehistoryView.seenAt > 0
                |AND maxSeenAtEpisodeId = animehistoryView.episodeId
                |AND lower(animehistoryView.title) LIKE ('%' || ? || '%')
                |ORDER BY seenAt DESC
                """.trimMargin(),
                mapper,
                1
            ) {
                // Selectors outside 0 to 5 land here: the newest seen episode per anime whose
                // lowered title contains the text, ordered by seenAt descending.
                bindString(0, query as String)
            }
        }

        /**
         * Each table list must cover every table its SQL reads, directly or through a view, or
         * listeners miss changes; selector 0 reads historyView and so registers history, mangas
         * and chapters.
         */
        override fun addListener(listener: Query.Listener) =
            when (classId) {
                0 -> queries.driver.addListener("history", "mangas", "chapters", listener = listener)

                1 -> queries.driver.addListener("chapters", listener = listener)

                2 -> queries.driver.addListener("history", "chapters", listener = listener)

                3 -> queries.driver.addListener("animehistory", "episodes", listener = listener)

                4 -> queries.driver.addListener("animes", listener = listener)

                5 -> queries.driver.addListener("episodes", listener = listener)

                else -> queries.driver.addListener("animehistory", "animes", "episodes", listener = listener)
            }

        /**
         * Must name the same tables as addListener for the same selector, or a listener stays
         * attached to a table it was never removed from.
         */
        override fun removeListener(listener: Query.Listener) =
            when (classId) {
                0 -> queries.driver.removeListener("history", "mangas", "chapters", listener = listener)

                1 -> queries.driver.removeListener("chapters", listener = listener)

                2 -> queries.driver.removeListener("history", "chapters", listener = listener)

                3 -> queries.driver.removeListener("animehistory", "episodes", listener = listener)

                4 -> queries.driver.removeListener("animes", listener = listener)

                5 -> queries.driver.removeListener("episodes", listener = listener)

                else -> queries.driver.removeListener("animehistory", "animes", "episodes", listener = listener)
            }

        /**
         * Labels take the form file.sq:queryName, naming the statement each selector runs.
         */
        override fun toString(): String = when (classId) {
            0 -> "historyView.sq:history"
            1 -> "chapters.sq:getChapterByUrl"
            2 -> "history.sq:getHistoryByChapterUrl"
            3 -> "animehistory.sq:getHistoryByEpisodeUrl"
            4 -> "animes.sq:getChildrenByParentId"
            5 -> "episodes.sq:getEpisodeByUrl"
            else -> "animehistoryView.sq:animehistory"
        }
    }
}
