package dalsatra

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import data.LookupQuery

/** Lookups on anime_relations. */
class Anime_relationsQueries(driver: AndroidSqliteDriver) : TransacterImpl(driver) {
    /** When the relations of [animeId] were last fetched. */
    inner class GetLastFetchedAtQuery(val animeId: Long, mapper: (SqlCursor) -> Any) : LookupQuery(
        this@Anime_relationsQueries,
        "anime_relations",
        "SELECT last_fetched_at\nFROM anime_relations\nWHERE anime_id = ?\nLIMIT 1",
        14,
        mapper,
    )
}
