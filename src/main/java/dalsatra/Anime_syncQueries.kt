package dalsatra

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import data.LookupQuery

/** Lookups on anime_sync. */
class Anime_syncQueries(driver: AndroidSqliteDriver) : TransacterImpl(driver) {
    /** The tracks of anime [id], in the manga_sync column order. */
    inner class GetTrackByAnimeIdQuery(val id: Long, mapper: (SqlCursor) -> Any) : LookupQuery(
        this@Anime_syncQueries,
        "anime_sync",
        "SELECT _id, anime_id, sync_id, remote_id, library_id, title, last_episode_seen, total_episodes, status, score, remote_url, start_date, finish_date, private\nFROM anime_sync\nWHERE anime_id = ?",
        16,
        mapper,
    )
}
