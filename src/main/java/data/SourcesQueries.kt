/*
 * Runs SQL through one Android SQLite driver against several tables: custom buttons, extension
 * repos and store entries, category links, categories, chapters and excluded scanlators, plus
 * lookups keyed by a single id. Read methods build SQLDelight Query objects whose mapper lambdas
 * turn each cursor row into a type the caller chooses. Write methods run a bound statement, then
 * emit the names of the tables they touched so that queries watching those tables re-run. The
 * constructor's variant steers the methods that branch on it. The nested FindOneQuery uses its own
 * variant to choose both the statement it runs and the tables it listens to, so those two switches
 * must stay in step.
 */
package data

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.driver.android.AndroidSqliteDriver

import dalsatra.AnimesQueries

import view.AnimehistoryViewQueries

/**
 * Statements for several tables served by one class; [variant] picks the
 * manga or anime flavour where a statement exists in both.
 */
class SourcesQueries(
  driver: AndroidSqliteDriver,
  val variant: Int,
) : TransacterImpl(driver) {
  /**
   * Reads every custom button ordered by sortIndex. Cursor indexes follow the SELECT column order,
   * and all seven columns are asserted non-null, so a NULL in any of them throws while that row is
   * mapped.
   */
  fun <T : Any> findAll(mapper: (
    _id: Long,
    name: String,
    isFavorite: Boolean,
    sortIndex: Long,
    content: String,
    longPressContent: String,
    onStartup: String,
  ) -> T): Query<T> = Query(-577611849, arrayOf("custom_buttons"), driver, "custom_buttons.sq", "findAll", """
  |SELECT custom_buttons._id, custom_buttons.name, custom_buttons.isFavorite, custom_buttons.sortIndex, custom_buttons.content, custom_buttons.longPressContent, custom_buttons.onStartup
  |FROM custom_buttons
  |ORDER BY sortIndex
  """.trimMargin()) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1)!!,
      cursor.getBoolean(2)!!,
      cursor.getLong(3)!!,
      cursor.getString(4)!!,
      cursor.getString(5)!!,
      cursor.getString(6)!!
    )
  }

  /**
   * Links an entry to a category in the manga or the anime join table, depending on variant. For
   * example, variant 6 with entryId 10 and categoryId 2 inserts (10, 2) into mangas_categories;
   * any other variant inserts that pair into animes_categories.
   */
  fun insert(entryId: Long, categoryId: Long) {
    when (variant) {
      6 -> {
        driver.execute(-1440379085, """
        |INSERT INTO mangas_categories(manga_id, category_id)
        |VALUES (?, ?)
        """.trimMargin(), 2) {
          bindLong(0, entryId)
          bindLong(1, categoryId)
        }
        // Emits the table name after the write so queries registered on mangas_categories are told
        // to re-run; the identifier is the one given to execute just above.
        notifyQueries(-1440379085) { emit ->
          emit("mangas_categories")
        }
      }
      else -> {
        driver.execute(1399932755, """
        |INSERT INTO animes_categories(anime_id, category_id)
        |VALUES (?, ?)
        """.trimMargin(), 2) {
          bindLong(0, entryId)
          bindLong(1, categoryId)
        }
        notifyQueries(1399932755) { emit ->
          emit("animes_categories")
        }
      }
    }
  }

  /**
   * Reads all extension repos with no ORDER BY, so SQLite decides the row order. short_name is the
   * only column read without a non-null assertion, so it may reach the mapper as null.
   */
  fun <T : Any> findAll(mapper: (
    base_url: String,
    name: String,
    short_name: String?,
    website: String,
    signing_key_fingerprint: String,
  ) -> T): Query<T> = Query(1871574697, arrayOf("extension_repos"), driver, "extension_repos.sq", "findAll", """
  |SELECT extension_repos.base_url, extension_repos.name, extension_repos.short_name, extension_repos.website, extension_repos.signing_key_fingerprint
  |FROM extension_repos
  """.trimMargin()) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2),
      cursor.getString(3)!!,
      cursor.getString(4)!!
    )
  }

  /**
   * Records one scanlator as excluded for a manga. Listeners on excluded_scanlators, including the
   * query from getExcludedScanlatorsByMangaId, are notified after the insert.
   */
  fun insert(mangaId: Long, scanlator: String) {
    driver.execute(-440499558, """
    |INSERT INTO excluded_scanlators(manga_id, scanlator)
    |VALUES (?, ?)
    """.trimMargin(), 2) {
      bindLong(0, mangaId)
      bindString(1, scanlator)
    }
    notifyQueries(-440499558) { emit ->
      emit("excluded_scanlators")
    }
  }

  /**
   * Adds a custom button row. _id is left out of the column list, so its value comes from the
   * table definition, and the six binds follow the VALUES order.
   */
  fun insert(
    name: String,
    isFavorite: Boolean,
    sortIndex: Long,
    content: String,
    longPressContent: String,
    onStartup: String,
  ) {
    driver.execute(903307850, """
    |INSERT INTO custom_buttons(name, isFavorite, sortIndex, content, longPressContent, onStartup)
    |VALUES (?, ?, ?, ?, ?, ?)
    """.trimMargin(), 6) {
      bindString(0, name)
      bindBoolean(1, isFavorite)
      bindLong(2, sortIndex)
      bindString(3, content)
      bindString(4, longPressContent)
      bindString(5, onStartup)
    }
    notifyQueries(903307850) { emit ->
      emit("custom_buttons")
    }
  }

  fun insert(
    base_url: String,
    name: String,
    shortName: String?,
    website: String,
    fingerprint: String,
  ) {
    driver.execute(1397955864, """
    |INSERT INTO extension_repos(base_url, name, short_name, website, signing_key_fingerprint)
    |VALUES (?, ?, ?, ?, ?)
    """.trimMargin(), 5) {
      bindString(0, base_url)
      bindString(1, name)
      // bindString with a null shortName writes SQL NULL into short_name, which the
      // extension_repos findAll then hands back to its mapper as null.
      bindString(2, shortName)
      bindString(3, website)
      bindString(4, fingerprint)
    }
    notifyQueries(1397955864) { emit ->
      emit("extension_repos")
    }
  }

  /**
   * Adds a category. The parameter order (sort, flags, name) differs from the bind order, which
   * follows the column list: name, sort, flags.
   */
  fun insert(sort: Long, flags: Long, name: String) {
    // Both branches run the same SQL and emit categories; only the statement identifier differs
    // between variant 1 and the rest, so getCategories listeners re-run in either case.
    when (variant) {
      1 -> {
        driver.execute(329023443, """
        |INSERT INTO categories(name, sort, flags)
        |VALUES (?, ?, ?)
        """.trimMargin(), 3) {
          bindString(0, name)
          bindLong(1, sort)
          bindLong(2, flags)
        }
        notifyQueries(329023443) { emit ->
          emit("categories")
        }
      }
      else -> {
        driver.execute(-1530429325, """
        |INSERT INTO categories(name, sort, flags)
        |VALUES (?, ?, ?)
        """.trimMargin(), 3) {
          bindString(0, name)
          bindLong(1, sort)
          bindLong(2, flags)
        }
        notifyQueries(-1530429325) { emit ->
          emit("categories")
        }
      }
    }
  }

  fun insert(
    mangaId: Long,
    url: String,
    name: String,
    scanlator: String?,
    read: Boolean,
    bookmark: Boolean,
    lastPageRead: Long,
    chapterNumber: Double,
    sourceOrder: Long,
    dateFetch: Long,
    dateUpload: Long,
    version: Long,
  ) {
    // Inserts a chapter with 12 bound values for 14 columns. last_modified_at and is_syncing are
    // written as the literal 0 in the SQL, so bind index 11 is version, not the twelfth column.
    driver.execute(1777299197, """
    |INSERT INTO chapters(manga_id, url, name, scanlator, read, bookmark, last_page_read, chapter_number, source_order,date_fetch, date_upload, last_modified_at, version, is_syncing)
    |VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, 0, ?, 0)
    """.trimMargin(), 12) {
      bindLong(0, mangaId)
      bindString(1, url)
      bindString(2, name)
      bindString(3, scanlator)
      bindBoolean(4, read)
      bindBoolean(5, bookmark)
      bindLong(6, lastPageRead)
      bindDouble(7, chapterNumber)
      bindLong(8, sourceOrder)
      bindLong(9, dateFetch)
      bindLong(10, dateUpload)
      bindLong(11, version)
    }
    // Notifies chapters watchers, which include the history lookup in FindOneQuery variant 2,
    // because that query listens on chapters as well as history.
    notifyQueries(1777299197) { emit ->
      emit("chapters")
    }
  }

  /**
   * Removes every category link for the anime. When no row matches, the delete changes nothing,
   * but notifyQueries still fires for animes_categories.
   */
  fun deleteAnimeCategoryByAnimeId(animeId: Long) {
    driver.execute(299197323, """
    |DELETE FROM animes_categories
    |WHERE anime_id = ?
    """.trimMargin(), 1) {
      bindLong(0, animeId)
    }
    notifyQueries(299197323) { emit ->
      emit("animes_categories")
    }
  }

  /**
   * Same shape as deleteAnimeCategoryByAnimeId but for mangas_categories. Calling it before
   * insert(entryId, categoryId) under variant 6 lets a caller replace a manga's whole category
   * set.
   */
  fun deleteMangaCategoryByMangaId(mangaId: Long) {
    driver.execute(129211243, """
    |DELETE FROM mangas_categories
    |WHERE manga_id = ?
    """.trimMargin(), 1) {
      bindLong(0, mangaId)
    }
    notifyQueries(129211243) { emit ->
      emit("mangas_categories")
    }
  }

  /**
   * Reads every extension store entry. contact_discord and extension_list_url are nullable and
   * passed through without assertion, while is_legacy is read as a Boolean and asserted non-null.
   */
  fun <T : Any> getAll(mapper: (
    index_url: String,
    name: String,
    badge_label: String,
    signing_key: String,
    contact_website: String,
    contact_discord: String?,
    is_legacy: Boolean,
    extension_list_url: String?,
  ) -> T): Query<T> = Query(1813071306, arrayOf("extension_store"), driver, "extension_store.sq", "getAll", """
  |SELECT extension_store.index_url, extension_store.name, extension_store.badge_label, extension_store.signing_key, extension_store.contact_website, extension_store.contact_discord, extension_store.is_legacy, extension_store.extension_list_url
  |FROM extension_store
  """.trimMargin()) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getString(5),
      cursor.getBoolean(6)!!,
      cursor.getString(7)
    )
  }

  /**
   * Lists categories ordered by sort and renames sort to `order` in the result; the backticks are
   * needed because ORDER is an SQL keyword. The two branches are identical apart from the
   * identifier the Query carries.
   */
  fun <T : Any> getCategories(mapper: (
    id: Long,
    name: String,
    order: Long,
    flags: Long,
    hidden: Long,
  ) -> T): Query<T> = when (variant) {
    1 -> Query(-168022088, arrayOf("categories"), driver, "categories.sq", "getCategories", """
    |SELECT
    |_id AS id,
    |name,
    |sort AS `order`,
    |flags,
    |hidden
    |FROM categories
    |ORDER BY sort
    """.trimMargin()) { cursor ->
      mapper(
        cursor.getLong(0)!!,
        cursor.getString(1)!!,
        cursor.getLong(2)!!,
        cursor.getLong(3)!!,
        cursor.getLong(4)!!
      )
    }
    else -> Query(-1154663656, arrayOf("categories"), driver, "categories.sq", "getCategories", """
    |SELECT
    |_id AS id,
    |name,
    |sort AS `order`,
    |flags,
    |hidden
    |FROM categories
    |ORDER BY sort
    """.trimMargin()) { cursor ->
      mapper(
        cursor.getLong(0)!!,
        cursor.getString(1)!!,
        cursor.getLong(2)!!,
        cursor.getLong(3)!!,
        cursor.getLong(4)!!
      )
    }
  }

  /**
   * Returns a FindOneQuery with variant 1, so it selects scanlator from excluded_scanlators for
   * mangaId and watches that table. It can yield several rows, one per excluded scanlator, each
   * mapped to non-null text.
   */
  fun getExcludedScanlatorsByMangaId(mangaId: Long): FindOneQuery<String> =
      FindOneQuery(this, mangaId, { cursor -> cursor.getString(0)!! }, 1)

  fun update(
    mangaId: Long?,
    url: String?,
    name: String?,
    scanlator: String?,
    read: Boolean?,
    bookmark: Boolean?,
    lastPageRead: Long?,
    chapterNumber: Double?,
    sourceOrder: Long?,
    dateFetch: Long?,
    dateUpload: Long?,
    version: Long?,
    isSyncing: Long?,
    chapterId: Long,
  ) {
    // Partially updates one chapter by _id. Every SET uses coalesce, so a null argument keeps the
    // stored value. For example, read = true and chapterId = 5 with all else null changes only
    // read on row 5. Passing null therefore cannot set a column such as scanlator to NULL through
    // this statement.
    driver.execute(2122245389, """
    |UPDATE chapters
    |SET manga_id = coalesce(?, manga_id),
    |    url = coalesce(?, url),
    |    name = coalesce(?, name),
    |    scanlator = coalesce(?, scanlator),
    |    read = coalesce(?, read),
    |    bookmark = coalesce(?, bookmark),
    |    last_page_read = coalesce(?, last_page_read),
    |    chapter_number = coalesce(?, chapter_number),
    |    source_order = coalesce(?, source_order),
    |    date_fetch = coalesce(?, date_fetch),
    |    date_upload = coalesce(?, date_upload),
    |    version = coalesce(?, version),
    |    is_syncing = coalesce(?, is_syncing)
    |WHERE _id = ?
    """.trimMargin(), 14) {
      bindLong(0, mangaId)
      bindString(1, url)
      bindString(2, name)
      bindString(3, scanlator)
      bindBoolean(4, read)
      bindBoolean(5, bookmark)
      bindLong(6, lastPageRead)
      bindDouble(7, chapterNumber)
      bindLong(8, sourceOrder)
      bindLong(9, dateFetch)
      bindLong(10, dateUpload)
      bindLong(11, version)
      bindLong(12, isSyncing)
      // chapterId fills the last placeholder, the WHERE clause, and unlike the SET values it is
      // non-nullable.
      bindLong(13, chapterId)
    }
    notifyQueries(2122245389) { emit ->
      emit("chapters")
    }
  }

  fun upsert(
    indexUrl: String,
    name: String,
    badgeLabel: String,
    signingKey: String,
    contactWebsite: String,
    contactDiscord: String?,
    isLegacy: Boolean,
    extensionListUrl: String?,
  ) {
    // Inserts a store entry or, when index_url already exists, overwrites its other seven columns;
    // index_url itself stays as the conflict key. The statement takes 16 placeholders because the
    // SET clause takes its values a second time.
    driver.execute(-2070924146, """
    |INSERT INTO extension_store(index_url, name, badge_label, signing_key, contact_website, contact_discord, is_legacy, extension_list_url)
    |VALUES (?, ?, ?, ?, ?, ?, ?, ?)
    |ON CONFLICT(index_url)
    |DO UPDATE
    |SET
    |    name = ?,
    |    badge_label = ?,
    |    signing_key =?,
    |    contact_website = ?,
    |    contact_discord = ?,
    |    is_legacy = ?,
    |    extension_list_url = ?
    |WHERE index_url = ?
    """.trimMargin(), 16) {
      bindString(0, indexUrl)
      bindString(1, name)
      bindString(2, badgeLabel)
      bindString(3, signingKey)
      bindString(4, contactWebsite)
      bindString(5, contactDiscord)
      bindBoolean(6, isLegacy)
      bindString(7, extensionListUrl)
      // Indexes 8 to 14 repeat the same values, in column order, for the DO UPDATE SET clause, so
      // moving one argument means changing it in both halves.
      bindString(8, name)
      bindString(9, badgeLabel)
      bindString(10, signingKey)
      bindString(11, contactWebsite)
      bindString(12, contactDiscord)
      bindBoolean(13, isLegacy)
      bindString(14, extensionListUrl)
      // The final placeholder fills WHERE index_url = ?, which limits the update to the
      // conflicting row. For example, upserting an existing index_url with a new name changes that
      // row's name and leaves the row count unchanged.
      bindString(15, indexUrl)
    }
    notifyQueries(-2070924146) { emit ->
      emit("extension_store")
    }
  }

  /**
   * Single-parameter lookup shared by several query classes; [variant] picks
   * the owning queries class, the statement and the watched tables.
   */
  class FindOneQuery<out T : Any>(
    val queries: TransacterImpl,
    val id: Long,
    mapper: (SqlCursor) -> T,
    val variant: Int,
  ) : Query<T>(mapper) {
    /**
     * Registers the listener on the same tables the matching execute branch reads, so a change to
     * any of them marks the query for a re-run. The cast requires queries to be of the class tied
     * to the variant; any other class throws ClassCastException.
     */
    override fun addListener(listener: Query.Listener) {
      when (variant) {
        0 -> (queries as SourcesQueries).driver.addListener("sources", listener = listener)
        1 -> (queries as SourcesQueries).driver.addListener("excluded_scanlators", listener = listener)
        // History rows are reached through chapters, so both tables are watched.
        2 -> (queries as HistoryQueries).driver.addListener("history", "chapters", listener = listener)
        3 -> (queries as AnimehistoryViewQueries).driver.addListener("animehistory", "episodes", listener = listener)
        4 -> (queries as SourcesQueries).driver.addListener("animesources", listener = listener)
        else -> (queries as AnimesQueries).driver.addListener("animes", "episodes", "animehistory", listener = listener)
      }
    }

    /**
     * Must mirror addListener table for table, or a listener would stay registered on a table
     * after removal.
     */
    override fun removeListener(listener: Query.Listener) {
      when (variant) {
        0 -> (queries as SourcesQueries).driver.removeListener("sources", listener = listener)
        1 -> (queries as SourcesQueries).driver.removeListener("excluded_scanlators", listener = listener)
        2 -> (queries as HistoryQueries).driver.removeListener("history", "chapters", listener = listener)
        3 -> (queries as AnimehistoryViewQueries).driver.removeListener("animehistory", "episodes", listener = listener)
        4 -> (queries as SourcesQueries).driver.removeListener("animesources", listener = listener)
        else -> (queries as AnimesQueries).driver.removeListener("animes", "episodes", "animehistory", listener = listener)
      }
    }

    /**
     * Runs the statement chosen by variant with id bound as its only parameter; mapper receives
     * the driver's cursor and decides how many rows it reads.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = when (variant) {
      0 -> (queries as SourcesQueries).driver.executeQuery(-1769019753, """
      |SELECT sources._id, sources.lang, sources.name
      |FROM sources
      |WHERE _id = ?
      """.trimMargin(), mapper, 1) {
        bindLong(0, id)
      }
      1 -> (queries as SourcesQueries).driver.executeQuery(-267385077, """
      |SELECT scanlator
      |FROM excluded_scanlators
      |WHERE manga_id = ?
      """.trimMargin(), mapper, 1) {
        bindLong(0, id)
      }
      // Joins history to chapters and filters by the chapter's manga_id, so id here is a manga id.
      // The extra C._id = H.chapter_id repeats the join condition and does not narrow the result
      // further.
      2 -> (queries as HistoryQueries).driver.executeQuery(1483866664, """
      |SELECT
      |H._id,
      |H.chapter_id,
      |H.last_read,
      |H.time_read
      |FROM history H
      |JOIN chapters C
      |ON H.chapter_id = C._id
      |WHERE C.manga_id = ? AND C._id = H.chapter_id
      """.trimMargin(), mapper, 1) {
        bindLong(0, id)
      }
      // Same pattern for anime: id is an anime id matched against the episodes' anime_id, which
      // yields each history row for that anime's episodes with its last_seen value.
      3 -> (queries as AnimehistoryViewQueries).driver.executeQuery(-121297380, """
      |SELECT
      |H._id,
      |H.episode_id,
      |H.last_seen
      |FROM animehistory H
      |JOIN episodes EP
      |ON H.episode_id = EP._id
      |WHERE EP.anime_id = ? AND EP._id = H.episode_id
      """.trimMargin(), mapper, 1) {
        bindLong(0, id)
      }
      4 -> (queries as SourcesQueries).driver.executeQuery(-1826378805, """
      |SELECT animesources._id, animesources.lang, animesources.name
      |FROM animesources
      |WHERE _id = ?
      """.trimMargin(), mapper, 1) {
        bindLong(0, id)
      }
      else -> (queries as AnimesQueries).driver.executeQuery(-1674520032, """
      |SELECT animeseasonsView._id, animeseasonsView.source, animeseasonsView.url, animeseasonsView.artist, animeseasonsView.author, animeseasonsView.description, animeseasonsView.genre, animeseasonsView.title, animeseasonsView.status, animeseasonsView.thumbnail_url, animeseasonsView.favorite, animeseasonsView.last_update, animeseasonsView.next_update, animeseasonsView.initialized, animeseasonsView.viewer, animeseasonsView.episode_flags, animeseasonsView.cover_last_modified, animeseasonsView.date_added, animeseasonsView.update_strategy, animeseasonsView.calculate_interval, animeseasonsView.last_modified_at, animeseasonsView.favorite_modified_at, animeseasonsView.version, animeseasonsView.is_syncing, animeseasonsView.fetch_type, animeseasonsView.parent_id, animeseasonsView.season_flags, animeseasonsView.season_number, animeseasonsView.season_source_order, animeseasonsView.background_url, animeseasonsView.background_last_modified, animeseasonsView.memo, animeseasonsView.totalCount, animeseasonsView.seenCount, animeseasonsView.latestUpload, animeseasonsView.episodeFetchedAt, animeseasonsView.lastSeen, animeseasonsView.bookmarkCount, animeseasonsView.fillermarkCount
      |FROM animeseasonsView
      |WHERE parent_id = ?
      """.trimMargin(), mapper, 1) {
        // In this last branch id is bound to parent_id, so it returns every animeseasonsView row
        // whose parent is that id, possibly several. addListener's matching branch watches animes,
        // episodes and animehistory.
        bindLong(0, id)
      }
    }

    /**
     * Labels the query by variant in a file:statement form. As in the other switches, else covers
     * any variant outside 0 to 4.
     */
    override fun toString(): String = when (variant) {
      0 -> "sources.sq:findOne"
      1 -> "excluded_scanlators.sq:getExcludedScanlatorsByMangaId"
      2 -> "history.sq:getHistoryByMangaId"
      3 -> "animehistory.sq:getHistoryByAnimeId"
      4 -> "animesources.sq:findOne"
      else -> "animeseasonsView.sq:getAnimeSeasonsById"
    }
  }
}
