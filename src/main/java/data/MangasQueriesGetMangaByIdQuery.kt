/*
 * Wraps two fixed reads of the mangas table as SQLDelight queries: one row by its _id, and the
 * favorite rows of one source. Each query hands its SQL and a single bound Long to the driver, and
 * the driver feeds each cursor row to the caller's mapper. Both queries register listeners under
 * the "mangas" table name, so any write to that table makes observers run the query again.
 */
package data

import app.cash.sqldelight.Query
import app.cash.sqldelight.Query.Listener
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor

class MangasQueriesGetMangaByIdQuery<out T : Any>(
  private val queries: MangasQueries,
  @JvmField
  public val id: Long,
  mapper: (SqlCursor) -> T,
) : Query<T>(mapper) {
  /**
   * Runs the select through the shared driver; the trailing 1 is the parameter count and must
   * match the single "?" in the SQL.
   */
  override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
      queries.driver.executeQuery(
    -474858579,
    """
    |SELECT mangas._id, mangas.source, mangas.url, mangas.artist, mangas.author, mangas.description, mangas.genre, mangas.title, mangas.status, mangas.thumbnail_url, mangas.favorite, mangas.last_update, mangas.next_update, mangas.initialized, mangas.viewer, mangas.chapter_flags, mangas.cover_last_modified, mangas.date_added, mangas.update_strategy, mangas.calculate_interval, mangas.last_modified_at, mangas.favorite_modified_at, mangas.version, mangas.is_syncing
    |FROM mangas
    |WHERE _id = ?
    """.trimMargin(),
    mapper, 1
  ) {
    // SQLDelight binds from index 0, so this fills the only placeholder; a missing id yields an
    // empty result, never an error.
    bindLong(0, id)
  }

  /**
   * Listeners are keyed by table name, so changes to other tables do not notify this query.
   */
  override fun addListener(listener: Listener): Unit = queries.driver.addListener("mangas",
      listener = listener)

  override fun removeListener(listener: Listener): Unit =
      queries.driver.removeListener("mangas", listener = listener)

  /**
   * Names the source .sq file and query label, which is how the query shows up in logs and
   * debugging.
   */
  public override fun toString(): String = "mangas.sq:getMangaById"
}

class MangasQueriesGetFavoriteBySourceIdQuery<out T : Any>(
  private val queries: MangasQueries,
  @JvmField
  public val source: Long,
  mapper: (SqlCursor) -> T,
) : Query<T>(mapper) {
  /**
   * Picks only rows whose favorite column holds 1 and whose source equals the bound value.
   */
  override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
      queries.driver.executeQuery(
    695404706,
    """
    |SELECT mangas._id, mangas.source, mangas.url, mangas.artist, mangas.author, mangas.description, mangas.genre, mangas.title, mangas.status, mangas.thumbnail_url, mangas.favorite, mangas.last_update, mangas.next_update, mangas.initialized, mangas.viewer, mangas.chapter_flags, mangas.cover_last_modified, mangas.date_added, mangas.update_strategy, mangas.calculate_interval, mangas.last_modified_at, mangas.favorite_modified_at, mangas.version, mangas.is_syncing
    |FROM mangas
    |WHERE favorite = 1
    |AND source = ?
    """.trimMargin(),
    mapper, 1
  ) {
    bindLong(0, source)
  }

  override fun addListener(listener: Listener): Unit = queries.driver.addListener("mangas",
      listener = listener)

  override fun removeListener(listener: Listener): Unit =
      queries.driver.removeListener("mangas", listener = listener)

  public override fun toString(): String = "mangas.sq:getFavoriteBySourceId"
}
