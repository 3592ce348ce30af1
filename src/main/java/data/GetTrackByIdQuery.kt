/*
 * Runs one of two reads of the 14 manga_sync columns, chosen by classId, binding the single id
 * value and handing the cursor to the caller's mapper. toString names the chosen statement.
 * Listeners attach to the manga_sync table key, so writes to that table can notify this query.
 */
package data

import app.cash.sqldelight.Query
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import kotlin.jvm.functions.Function1

/**
 * Query on manga_sync: id 0 looks a track up by its _id, any other id looks tracks up by manga_id.
 */
public class GetTrackByIdQuery(
    private val queries: SourcesQueries,
    public val id: Long,
    mapper: Function1<SqlCursor, Any>,
    private val classId: Int,
) : Query<Any>(mapper) {
  /**
   * classId 0 filters on _id, and any other value, e.g. 1 or -1, filters on manga_id. Both
   * statements select the same 14 columns in the same order, and a mapper that reads by index
   * relies on that order.
   */
  public override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = when (classId) {
    // Each statement has its own identifier, so the driver can tell the two statements apart.
    0 -> queries.driver.executeQuery(
        identifier = -1058931509,
        sql = """
        |SELECT manga_sync._id, manga_sync.manga_id, manga_sync.sync_id, manga_sync.remote_id, manga_sync.library_id, manga_sync.title, manga_sync.last_chapter_read, manga_sync.total_chapters, manga_sync.status, manga_sync.score, manga_sync.remote_url, manga_sync.start_date, manga_sync.finish_date, manga_sync.private
        |FROM manga_sync
        |WHERE _id = ?
        """.trimMargin(),
        mapper = mapper,
        parameters = 1,
    ) {
      // Index 0 is the only placeholder, matching parameters = 1.
      bindLong(0, id)
    }
    else -> queries.driver.executeQuery(
        identifier = -1246866818,
        sql = """
        |SELECT manga_sync._id, manga_sync.manga_id, manga_sync.sync_id, manga_sync.remote_id, manga_sync.library_id, manga_sync.title, manga_sync.last_chapter_read, manga_sync.total_chapters, manga_sync.status, manga_sync.score, manga_sync.remote_url, manga_sync.start_date, manga_sync.finish_date, manga_sync.private
        |FROM manga_sync
        |WHERE manga_id = ?
        """.trimMargin(),
        mapper = mapper,
        parameters = 1,
    ) {
      bindLong(0, id)
    }
  }

  /**
   * Labels follow the same classId split as execute.
   */
  public override fun toString(): String = when (classId) {
    0 -> "manga_sync.sq:getTrackById"
    else -> "manga_sync.sq:getTracksByMangaId"
  }

  /**
   * Listeners are keyed by table name, not by filter, so any manga_sync change notifies them
   * whichever statement is used.
   */
  public override fun addListener(listener: Listener): Unit =
      queries.driver.addListener("manga_sync", listener = listener)

  public override fun removeListener(listener: Listener): Unit =
      queries.driver.removeListener("manga_sync", listener = listener)
}
