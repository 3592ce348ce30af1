/*
 * Binds seventeen episode values into a prepared statement's parameters, indices 0 to 16. It is
 * suited to a statement that takes neither _id, last_modified_at nor is_syncing. The memo is
 * encoded from a JsonObject into bytes as the last binding, after the adapter cast.
 */
package dalsatra

import app.cash.sqldelight.driver.android.AndroidStatement
import data.HistoryQueries
import data.Mangas.Adapter
import kotlinx.serialization.json.JsonObject
import tachiyomi.data.MemoColumnAdapter

class EpisodesQueriesLambda10(
  val anime_id: Long,
  val url: String,
  val name: String,
  val scanlator: String?,
  val seen: Boolean,
  val bookmark: Boolean,
  val last_second_seen: Long,
  val total_seconds: Long,
  val episode_number: Double,
  val source_order: Long,
  val date_fetch: Long,
  val date_upload: Long,
  val version: Long,
  val summary: String?,
  val preview_url: String?,
  val fillermark: Boolean,
  val queries: HistoryQueries,
  val memo: JsonObject,
) : (AndroidStatement) -> Unit {
  override fun invoke(statement: AndroidStatement): Unit {
    statement.bindLong(0, anime_id)
    statement.bindString(1, url)
    statement.bindString(2, name)
    // scanlator, summary and preview_url may be null, in which case they bind as SQL NULL.
    statement.bindString(3, scanlator)
    statement.bindBoolean(4, seen)
    statement.bindBoolean(5, bookmark)
    statement.bindLong(6, last_second_seen)
    statement.bindLong(7, total_seconds)
    statement.bindDouble(8, episode_number)
    statement.bindLong(9, source_order)
    statement.bindLong(10, date_fetch)
    statement.bindLong(11, date_upload)
    // Index 12 takes version directly after date_upload, because no last_modified_at is bound
    // here.
    statement.bindLong(12, version)
    statement.bindString(13, summary)
    statement.bindString(14, preview_url)
    statement.bindBoolean(15, fillermark)
    // The adapter has to be set before the memo column is converted
    queries.historyAdapter as Adapter
    // The encoded memo must land in the final slot, 16.
    statement.bindBytes(16, MemoColumnAdapter.encode(memo))
  }
}
