/*
 * Turns one cursor row into a caller-chosen T. It reads the twenty columns by position, 0 to 19,
 * matching the SELECT order of the episode queries, and then passes them to the twenty-argument
 * mapper. The memo blob is decoded into a JsonObject before the call. classId is stored but not
 * read here.
 */
package dalsatra

import app.cash.sqldelight.driver.android.AndroidCursor
import data.HistoryQueries
import data.Mangas.Adapter
import kotlinx.serialization.json.JsonObject
import tachiyomi.data.MemoColumnAdapter

class EpisodesQueriesLambda0<T>(
  val mapper: Function20<Long, Long, String, String, String?, Boolean, Boolean, Long, Long, Double, Long, Long, Long, Long, Long, Long, String?, String?, Boolean, JsonObject, T>,
  val queries: HistoryQueries,
  val classId: Int,
) : (AndroidCursor) -> T {
  // Every variant reads the episode row the same way
  override fun invoke(cursor: AndroidCursor): T {
    // Each !! throws a NullPointerException if that column is NULL. Only scanlator, summary and
    // preview_url may come back null.
    val id = cursor.getLong(0)!!
    val anime_id = cursor.getLong(1)!!
    val url = cursor.getString(2)!!
    val name = cursor.getString(3)!!
    val scanlator = cursor.getString(4)
    val seen = cursor.getBoolean(5)!!
    val bookmark = cursor.getBoolean(6)!!
    val last_second_seen = cursor.getLong(7)!!
    val total_seconds = cursor.getLong(8)!!
    // The episode number stays fractional, for example 12.5.
    val episode_number = cursor.getDouble(9)!!
    val source_order = cursor.getLong(10)!!
    val date_fetch = cursor.getLong(11)!!
    val date_upload = cursor.getLong(12)!!
    val last_modified_at = cursor.getLong(13)!!
    val version = cursor.getLong(14)!!
    // is_syncing is read as a Long, unlike the Boolean flags around it.
    val is_syncing = cursor.getLong(15)!!
    val summary = cursor.getString(16)
    val preview_url = cursor.getString(17)
    val fillermark = cursor.getBoolean(18)!!
    // The adapter has to be set before the memo column is converted
    queries.historyAdapter as Adapter
    // A NULL memo column throws here before decoding.
    val memo = MemoColumnAdapter.decode(cursor.getBytes(19)!!)
    // The arguments must follow the mapper's type-parameter order, because adjacent Long slots
    // would accept swapped values without complaint.
    return mapper.invoke(
      id,
      anime_id,
      url,
      name,
      scanlator,
      seen,
      bookmark,
      last_second_seen,
      total_seconds,
      episode_number,
      source_order,
      date_fetch,
      date_upload,
      last_modified_at,
      version,
      is_syncing,
      summary,
      preview_url,
      fillermark,
      memo,
    )
  }
}
