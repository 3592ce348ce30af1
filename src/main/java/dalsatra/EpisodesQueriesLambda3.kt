/*
 * Binds nineteen values into a prepared statement. Eighteen episode columns take indices 0 to 17,
 * and _id goes last, at 18. Every column value is nullable, and the memo is already raw bytes, so
 * nothing is converted. Only _id is required.
 */
package dalsatra

import app.cash.sqldelight.driver.android.AndroidStatement

class EpisodesQueriesLambda3(
  val anime_id: Long?,
  val url: String?,
  val name: String?,
  val scanlator: String?,
  val seen: Boolean?,
  val bookmark: Boolean?,
  val last_second_seen: Long?,
  val total_seconds: Long?,
  val episode_number: Double?,
  val source_order: Long?,
  val date_fetch: Long?,
  val date_upload: Long?,
  val last_modified_at: Long?,
  val version: Long?,
  val summary: String?,
  val preview_url: String?,
  val fillermark: Boolean?,
  val memo: ByteArray?,
  val _id: Long,
) : (AndroidStatement) -> Unit {
  override fun invoke(statement: AndroidStatement): Unit {
    // A null argument binds SQL NULL at its index, so the statement's own SQL decides what a null
    // means for that column.
    statement.bindLong(0, anime_id)
    statement.bindString(1, url)
    statement.bindString(2, name)
    statement.bindString(3, scanlator)
    statement.bindBoolean(4, seen)
    statement.bindBoolean(5, bookmark)
    statement.bindLong(6, last_second_seen)
    statement.bindLong(7, total_seconds)
    statement.bindDouble(8, episode_number)
    statement.bindLong(9, source_order)
    statement.bindLong(10, date_fetch)
    statement.bindLong(11, date_upload)
    statement.bindLong(12, last_modified_at)
    statement.bindLong(13, version)
    statement.bindString(14, summary)
    statement.bindString(15, preview_url)
    statement.bindBoolean(16, fillermark)
    statement.bindBytes(17, memo)
    // _id comes after all column values, so its placeholder must be the statement's last one.
    statement.bindLong(18, _id)
  }
}
