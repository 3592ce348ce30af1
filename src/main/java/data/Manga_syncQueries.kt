package data

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.driver.android.AndroidSqliteDriver

/** Lookups on manga_sync. */
class Manga_syncQueries(driver: AndroidSqliteDriver) : TransacterImpl(driver) {
    /** The track with [id], in the manga_sync column order. */
    inner class GetTrackByIdQuery(val id: Long, mapper: (SqlCursor) -> Any) : LookupQuery(
        this@Manga_syncQueries,
        "manga_sync",
        "SELECT _id, manga_id, sync_id, remote_id, library_id, title, last_chapter_read, total_chapters, status, score, remote_url, start_date, finish_date, private\nFROM manga_sync\nWHERE _id = ?",
        4,
        mapper,
    )
}
