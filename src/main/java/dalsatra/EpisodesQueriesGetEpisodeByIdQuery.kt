/*
 * Runs one of two SELECTs over the episodes table, chosen by classId. With 0 it matches the row
 * whose _id equals id, and with any other value it matches every row whose anime_id equals id.
 * Both statements list the same twenty columns in the same order, so one cursor mapper can read
 * either result. Listeners are registered under the "episodes" table name, so subscribers hear
 * about changes reported for that table.
 */
package dalsatra

import app.cash.sqldelight.Query
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import data.HistoryQueries

class EpisodesQueriesGetEpisodeByIdQuery<out T : Any>(
  val queries: HistoryQueries,
  public val id: Long,
  mapper: (SqlCursor) -> T,
  val classId: Int,
) : Query<T>(mapper) {
  // Variant 0 looks up a single episode by its id, any other variant all episodes of an anime
  override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
      when (classId) {
        // The leading integer is this statement's identifier for the driver, distinct from the
        // other branch's. The trailing 1 is the number of bound parameters.
        0 -> queries.driver.executeQuery(-1978965075, """
  |SELECT episodes._id, episodes.anime_id, episodes.url, episodes.name, episodes.scanlator, episodes.seen, episodes.bookmark, episodes.last_second_seen, episodes.total_seconds, episodes.episode_number, episodes.source_order, episodes.date_fetch, episodes.date_upload, episodes.last_modified_at, episodes.version, episodes.is_syncing, episodes.summary, episodes.preview_url, episodes.fillermark, episodes.memo
  |FROM episodes
  |WHERE _id = ?
  """.trimMargin(), mapper, 1) {
          bindLong(0, id)
        }
        else -> queries.driver.executeQuery(1175721120, """
  |SELECT episodes._id, episodes.anime_id, episodes.url, episodes.name, episodes.scanlator, episodes.seen, episodes.bookmark, episodes.last_second_seen, episodes.total_seconds, episodes.episode_number, episodes.source_order, episodes.date_fetch, episodes.date_upload, episodes.last_modified_at, episodes.version, episodes.is_syncing, episodes.summary, episodes.preview_url, episodes.fillermark, episodes.memo
  |FROM episodes
  |WHERE anime_id = ?
  """.trimMargin(), mapper, 1) {
          // The same id fills the only placeholder. Here it is read as an anime id, so the result
          // can hold zero, one or many rows.
          bindLong(0, id)
        }
      }

  /**
   * Adding and removing listeners must use the same table key, or a listener would never be
   * removed.
   */
  override fun addListener(listener: Query.Listener) {
    queries.driver.addListener("episodes", listener = listener)
  }

  override fun removeListener(listener: Query.Listener) {
    queries.driver.removeListener("episodes", listener = listener)
  }

  /**
   * Gives each variant its own label, taken from the statement name.
   */
  override fun toString(): String = when (classId) {
    0 -> "episodes.sq:getEpisodeById"
    else -> "episodes.sq:getEpisodesByAnimeId"
  }
}
