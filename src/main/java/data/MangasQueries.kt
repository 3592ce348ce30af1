package data

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.driver.android.AndroidSqliteDriver

private const val MANGA_SELECT = "SELECT mangas._id, mangas.source, mangas.url, mangas.artist, mangas.author, mangas.description, mangas.genre, mangas.title, mangas.status, mangas.thumbnail_url, mangas.favorite, mangas.last_update, mangas.next_update, mangas.initialized, mangas.viewer, mangas.chapter_flags, mangas.cover_last_modified, mangas.date_added, mangas.update_strategy, mangas.calculate_interval, mangas.last_modified_at, mangas.favorite_modified_at, mangas.version, mangas.is_syncing\nFROM mangas\n"

/** Lookups on the mangas table, in the 24-column row order. */
class MangasQueries(driver: AndroidSqliteDriver) : TransacterImpl(driver) {
    /** The manga with [id]. */
    inner class GetMangaByIdQuery(val id: Long, mapper: (SqlCursor) -> Any) :
        LookupQuery(this@MangasQueries, "mangas", MANGA_SELECT + "WHERE _id = ?", 9, mapper)

    /** At most one manga of [source] at [url]. */
    inner class GetMangaByUrlAndSourceQuery(val url: String, val source: Long, mapper: (SqlCursor) -> Any) :
        LookupQuery(this@MangasQueries, "mangas", MANGA_SELECT + "WHERE url = ? AND source = ?\nLIMIT 1", 8, mapper)

    /** Mangas due on or after [startOfDay] whose status is one of [statuses], soonest first. */
    inner class GetUpcomingMangaQuery(val startOfDay: Long, val statuses: Collection<Long>, mapper: (SqlCursor) -> Any) :
        LookupQuery(
            this@MangasQueries,
            "mangas",
            MANGA_SELECT + "WHERE next_update >= ? AND status IN ${createArguments(statuses.size)}\nORDER BY next_update",
            12,
            mapper,
        )
}
