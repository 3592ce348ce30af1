package data

import app.cash.sqldelight.driver.android.AndroidCursor

/** Maps a row of one id column and two non-null text columns to [mapper]. */
class SourcesQueriesCursorMapper<out T>(
  val mapper: (Long, String, String) -> T,
  val variant: Int,
) : Function1<AndroidCursor, T> {
  /**
   * A NULL in any of the three columns throws instead of reaching mapper.
   */
  override fun invoke(cursor: AndroidCursor): T {
    return mapper(
      cursor.getLong(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!
    )
  }
}
