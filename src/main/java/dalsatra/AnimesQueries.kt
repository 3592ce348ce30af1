/*
 * Maps rows of the animes table and of animelibView into objects the caller builds, and writes
 * anime rows back through one shared SQLite driver. Each getter returns a Query that stays idle
 * until executed. When it runs, its cursor lambda reads columns by position and turns genre,
 * update_strategy, fetch_type and memo into typed values through the adapters. insert takes typed
 * values and encodes them itself. update takes values that are already encoded and leaves any
 * column whose argument is null unchanged. removeParentIdByIds is the one way shown to clear
 * parent_id. After each write, the four table queries and the library view re-run.
 */
package dalsatra

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import data.Mangas
import eu.kanade.tachiyomi.animesource.model.AnimeUpdateStrategy
import eu.kanade.tachiyomi.animesource.model.FetchType
import kotlinx.serialization.json.JsonObject
import tachiyomi.data.MemoColumnAdapter

/**
 * Query holder for the animes table, sharing one driver through TransacterImpl.
 * Every read here maps the same 32 columns in a fixed order, and every write announces "animes" so
 * that listening queries re-run.
 */
class AnimesQueries(
    driver: AndroidSqliteDriver,
    val animesAdapter: Mangas.Adapter,
) : TransacterImpl(driver) {
    /**
     * Sets parent_id to NULL for every row whose _id appears in animeIds, all in one statement.
     * update cannot do this, because coalesce keeps the old value when it is given null. Ids that
     * match no row are simply not matched by the WHERE clause.
     */
    fun removeParentIdByIds(animeIds: ArrayList<Long>) {
        // createArguments makes one ? placeholder per id inside parentheses, so three ids give IN
        // with three placeholders. The placeholder count, the parameter count passed to execute
        // and the binds below must all equal animeIds.size.
        val animeIdsIndexes = createArguments(count = animeIds.size)
        // The identifier is null rather than a fixed number because the SQL text changes with the
        // list length. One cached statement key would not fit every length.
        driver.execute(null, """
        |UPDATE animes
        |SET parent_id = NULL
        |WHERE _id IN $animeIdsIndexes
        """.trimMargin(), animeIds.size) {
            // Binder indices start at 0, so the id at list position i fills the i-th placeholder
            // of the IN list.
            animeIds.forEachIndexed { index, _id ->
                    bindLong(index, _id)
            }
        }
        // Emitting animes marks stale every query built by this class, since each one listens to
        // that table. animelib listens to it along with three other tables.
        notifyQueries(-1433746149) { emit ->
            emit("animes")
        }
    }

    /**
     * Builds, but does not run, a query for the row whose _id equals the argument. The lambda
     * reads the 32 columns in SELECT order, from index 0 (_id) to 31 (memo). Any column read with
     * !! that holds NULL throws NullPointerException while mapping. genre is decoded only when
     * non-null, so a NULL genre reaches the mapper as null instead of an empty list.
     */
    fun <T : Any> getAnimeById(
        _id: Long,
        mapper: (
            _id: Long,
            source: Long,
            url: String,
            artist: String?,
            author: String?,
            description: String?,
            genre: List<String>?,
            title: String,
            status: Long,
            thumbnailUrl: String?,
            favorite: Boolean,
            lastUpdate: Long?,
            nextUpdate: Long?,
            initialized: Boolean,
            viewer: Long,
            episodeFlags: Long,
            coverLastModified: Long,
            dateAdded: Long,
            updateStrategy: AnimeUpdateStrategy,
            calculateInterval: Long,
            lastModifiedAt: Long,
            favoriteModifiedAt: Long?,
            version: Long,
            isSyncing: Long,
            fetchType: FetchType,
            parentId: Long?,
            seasonFlags: Long,
            seasonNumber: Double,
            seasonSourceOrder: Long,
            backgroundUrl: String?,
            backgroundLastModified: Long,
            memo: JsonObject,
        ) -> T,
    ): Query<T> = GetAnimeByIdQuery(_id) { cursor ->
        mapper(
            cursor.getLong(0)!!,
            cursor.getLong(1)!!,
            cursor.getString(2)!!,
            cursor.getString(3),
            cursor.getString(4),
            cursor.getString(5),
            cursor.getString(6)?.let { animesAdapter.genreAdapter.decode(it) },
            cursor.getString(7)!!,
            cursor.getLong(8)!!,
            cursor.getString(9),
            cursor.getBoolean(10)!!,
            cursor.getLong(11),
            cursor.getLong(12),
            cursor.getBoolean(13)!!,
            cursor.getLong(14)!!,
            cursor.getLong(15)!!,
            cursor.getLong(16)!!,
            cursor.getLong(17)!!,
            animesAdapter.update_strategyAdapter.decode(cursor.getLong(18)!!),
            cursor.getLong(19)!!,
            cursor.getLong(20)!!,
            cursor.getLong(21),
            cursor.getLong(22)!!,
            cursor.getLong(23)!!,
            animesAdapter.fetch_typeAdapter.decode(cursor.getLong(24)!!),
            cursor.getLong(25),
            cursor.getLong(26)!!,
            cursor.getDouble(27)!!,
            cursor.getLong(28)!!,
            cursor.getString(29),
            cursor.getLong(30)!!,
            MemoColumnAdapter.decode(cursor.getBytes(31)!!)
        )
    }

    /**
     * Uses the same 32-column mapping as getAnimeById, applied to rows where favorite is 1 and
     * source matches. Unlike the id lookup, it can yield any number of rows, including none.
     */
    fun <T : Any> getFavoriteBySourceId(
        source: Long,
        mapper: (
            _id: Long,
            source: Long,
            url: String,
            artist: String?,
            author: String?,
            description: String?,
            genre: List<String>?,
            title: String,
            status: Long,
            thumbnailUrl: String?,
            favorite: Boolean,
            lastUpdate: Long?,
            nextUpdate: Long?,
            initialized: Boolean,
            viewer: Long,
            episodeFlags: Long,
            coverLastModified: Long,
            dateAdded: Long,
            updateStrategy: AnimeUpdateStrategy,
            calculateInterval: Long,
            lastModifiedAt: Long,
            favoriteModifiedAt: Long?,
            version: Long,
            isSyncing: Long,
            fetchType: FetchType,
            parentId: Long?,
            seasonFlags: Long,
            seasonNumber: Double,
            seasonSourceOrder: Long,
            backgroundUrl: String?,
            backgroundLastModified: Long,
            memo: JsonObject,
        ) -> T,
    ): Query<T> = GetFavoriteBySourceIdQuery(source) { cursor ->
        mapper(
            cursor.getLong(0)!!,
            cursor.getLong(1)!!,
            cursor.getString(2)!!,
            cursor.getString(3),
            cursor.getString(4),
            cursor.getString(5),
            cursor.getString(6)?.let { animesAdapter.genreAdapter.decode(it) },
            cursor.getString(7)!!,
            cursor.getLong(8)!!,
            cursor.getString(9),
            cursor.getBoolean(10)!!,
            cursor.getLong(11),
            cursor.getLong(12),
            cursor.getBoolean(13)!!,
            cursor.getLong(14)!!,
            cursor.getLong(15)!!,
            cursor.getLong(16)!!,
            cursor.getLong(17)!!,
            animesAdapter.update_strategyAdapter.decode(cursor.getLong(18)!!),
            cursor.getLong(19)!!,
            cursor.getLong(20)!!,
            cursor.getLong(21),
            cursor.getLong(22)!!,
            cursor.getLong(23)!!,
            animesAdapter.fetch_typeAdapter.decode(cursor.getLong(24)!!),
            cursor.getLong(25),
            cursor.getLong(26)!!,
            cursor.getDouble(27)!!,
            cursor.getLong(28)!!,
            cursor.getString(29),
            cursor.getLong(30)!!,
            MemoColumnAdapter.decode(cursor.getBytes(31)!!)
        )
    }

    /**
     * Looks up an anime by its url within one source, using the same mapping as the other table
     * getters. The SQL ends in LIMIT 1, so at most one row comes back even if several rows share
     * url and source.
     */
    fun <T : Any> getAnimeByUrlAndSource(
        url: String,
        source: Long,
        mapper: (
            _id: Long,
            source: Long,
            url: String,
            artist: String?,
            author: String?,
            description: String?,
            genre: List<String>?,
            title: String,
            status: Long,
            thumbnailUrl: String?,
            favorite: Boolean,
            lastUpdate: Long?,
            nextUpdate: Long?,
            initialized: Boolean,
            viewer: Long,
            episodeFlags: Long,
            coverLastModified: Long,
            dateAdded: Long,
            updateStrategy: AnimeUpdateStrategy,
            calculateInterval: Long,
            lastModifiedAt: Long,
            favoriteModifiedAt: Long?,
            version: Long,
            isSyncing: Long,
            fetchType: FetchType,
            parentId: Long?,
            seasonFlags: Long,
            seasonNumber: Double,
            seasonSourceOrder: Long,
            backgroundUrl: String?,
            backgroundLastModified: Long,
            memo: JsonObject,
        ) -> T,
    ): Query<T> = GetAnimeByUrlAndSourceQuery(url, source) { cursor ->
        mapper(
            cursor.getLong(0)!!,
            cursor.getLong(1)!!,
            cursor.getString(2)!!,
            cursor.getString(3),
            cursor.getString(4),
            cursor.getString(5),
            cursor.getString(6)?.let { animesAdapter.genreAdapter.decode(it) },
            cursor.getString(7)!!,
            cursor.getLong(8)!!,
            cursor.getString(9),
            cursor.getBoolean(10)!!,
            cursor.getLong(11),
            cursor.getLong(12),
            cursor.getBoolean(13)!!,
            cursor.getLong(14)!!,
            cursor.getLong(15)!!,
            cursor.getLong(16)!!,
            cursor.getLong(17)!!,
            animesAdapter.update_strategyAdapter.decode(cursor.getLong(18)!!),
            cursor.getLong(19)!!,
            cursor.getLong(20)!!,
            cursor.getLong(21),
            cursor.getLong(22)!!,
            cursor.getLong(23)!!,
            animesAdapter.fetch_typeAdapter.decode(cursor.getLong(24)!!),
            cursor.getLong(25),
            cursor.getLong(26)!!,
            cursor.getDouble(27)!!,
            cursor.getLong(28)!!,
            cursor.getString(29),
            cursor.getLong(30)!!,
            MemoColumnAdapter.decode(cursor.getBytes(31)!!)
        )
    }

    /**
     * Finds favorite rows whose lowercased title equals the title argument and whose _id differs
     * from id, so the anime passed in never matches itself. The argument is compared as given.
     * Stored "Naruto" matches "naruto" but not "Naruto", so callers must pass a lowercased title.
     * SQLite's built-in LOWER folds only ASCII letters.
     */
    fun <T : Any> getDuplicateLibraryAnime(
        title: String,
        id: Long,
        mapper: (
            _id: Long,
            source: Long,
            url: String,
            artist: String?,
            author: String?,
            description: String?,
            genre: List<String>?,
            title: String,
            status: Long,
            thumbnailUrl: String?,
            favorite: Boolean,
            lastUpdate: Long?,
            nextUpdate: Long?,
            initialized: Boolean,
            viewer: Long,
            episodeFlags: Long,
            coverLastModified: Long,
            dateAdded: Long,
            updateStrategy: AnimeUpdateStrategy,
            calculateInterval: Long,
            lastModifiedAt: Long,
            favoriteModifiedAt: Long?,
            version: Long,
            isSyncing: Long,
            fetchType: FetchType,
            parentId: Long?,
            seasonFlags: Long,
            seasonNumber: Double,
            seasonSourceOrder: Long,
            backgroundUrl: String?,
            backgroundLastModified: Long,
            memo: JsonObject,
        ) -> T,
    ): Query<T> = GetDuplicateLibraryAnimeQuery(title, id) { cursor ->
        mapper(
            cursor.getLong(0)!!,
            cursor.getLong(1)!!,
            cursor.getString(2)!!,
            cursor.getString(3),
            cursor.getString(4),
            cursor.getString(5),
            cursor.getString(6)?.let { animesAdapter.genreAdapter.decode(it) },
            cursor.getString(7)!!,
            cursor.getLong(8)!!,
            cursor.getString(9),
            cursor.getBoolean(10)!!,
            cursor.getLong(11),
            cursor.getLong(12),
            cursor.getBoolean(13)!!,
            cursor.getLong(14)!!,
            cursor.getLong(15)!!,
            cursor.getLong(16)!!,
            cursor.getLong(17)!!,
            animesAdapter.update_strategyAdapter.decode(cursor.getLong(18)!!),
            cursor.getLong(19)!!,
            cursor.getLong(20)!!,
            cursor.getLong(21),
            cursor.getLong(22)!!,
            cursor.getLong(23)!!,
            animesAdapter.fetch_typeAdapter.decode(cursor.getLong(24)!!),
            cursor.getLong(25),
            cursor.getLong(26)!!,
            cursor.getDouble(27)!!,
            cursor.getLong(28)!!,
            cursor.getString(29),
            cursor.getLong(30)!!,
            MemoColumnAdapter.decode(cursor.getBytes(31)!!)
        )
    }

    /**
     * Adds one row from typed values and encodes genre, updateStrategy, fetchType and memo through
     * the adapters before binding them. is_syncing and favorite_modified_at are not in the column
     * list, so this statement does not set them.
     */
    fun insert(
        source: Long,
        url: String,
        artist: String?,
        author: String?,
        description: String?,
        genre: List<String>?,
        title: String,
        status: Long,
        thumbnailUrl: String?,
        favorite: Boolean,
        lastUpdate: Long?,
        nextUpdate: Long?,
        initialized: Boolean,
        viewer: Long,
        episodeFlags: Long,
        coverLastModified: Long,
        dateAdded: Long,
        updateStrategy: AnimeUpdateStrategy,
        calculateInterval: Long,
        lastModifiedAt: Long,
        fetchType: FetchType,
        parentId: Long?,
        seasonFlags: Long,
        seasonNumber: Double,
        seasonSourceOrder: Long,
        backgroundUrl: String?,
        backgroundLastModified: Long,
        memo: JsonObject,
    ) {
        // The 28 is the number of ? placeholders. version is written as the literal 0 in VALUES,
        // so 29 listed columns take only 28 bound values. Every bind after lastModifiedAt
        // therefore sits one position lower than its column in the list.
        driver.execute(673030422, """
        |INSERT INTO animes(source, url, artist, author, description, genre, title, status, thumbnail_url, favorite, last_update, next_update, initialized, viewer, episode_flags, cover_last_modified, date_added, update_strategy, calculate_interval, last_modified_at, version, fetch_type, parent_id, season_flags, season_number, season_source_order, background_url, background_last_modified, memo)
        |VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?,?, ?, ?, ?, 0, ?, ?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 28) {
            // Bind indices must follow the order of the ? placeholders exactly. Swapping two binds
            // of the same type would store values in the wrong columns with no error.
            bindLong(0, source)
            bindString(1, url)
            bindString(2, artist)
            bindString(3, author)
            bindString(4, description)
            // A null genre list is stored as NULL. A non-null list is turned into one string by
            // genreAdapter, which getters reverse with the same adapter.
            bindString(5, genre?.let { animesAdapter.genreAdapter.encode(it) })
            bindString(6, title)
            bindLong(7, status)
            bindString(8, thumbnailUrl)
            // The boolean is stored as an integer, which is why the favorite filters further down
            // compare against 1.
            bindBoolean(9, favorite)
            bindLong(10, lastUpdate)
            bindLong(11, nextUpdate)
            bindBoolean(12, initialized)
            bindLong(13, viewer)
            bindLong(14, episodeFlags)
            bindLong(15, coverLastModified)
            bindLong(16, dateAdded)
            // The strategy is stored as a Long. Getters decode column 18 with the same adapter, so
            // encode and decode must stay inverse.
            bindLong(17, animesAdapter.update_strategyAdapter.encode(updateStrategy))
            bindLong(18, calculateInterval)
            bindLong(19, lastModifiedAt)
            // Index 20 fills the fetch_type column rather than version, because version took the
            // literal 0.
            bindLong(20, animesAdapter.fetch_typeAdapter.encode(fetchType))
            // A null parentId is bound as NULL, leaving the new row without a parent.
            bindLong(21, parentId)
            bindLong(22, seasonFlags)
            bindDouble(23, seasonNumber)
            bindLong(24, seasonSourceOrder)
            bindString(25, backgroundUrl)
            bindLong(26, backgroundLastModified)
            // memo must always be stored. Every getter reads it with getBytes(31)!!, so a NULL
            // memo would throw on the next read.
            bindBytes(27, MemoColumnAdapter.encode(memo))
        }
        // Uses the same identifier as the statement above, then tells every listener on animes to
        // re-run.
        notifyQueries(673030422) { emit ->
            emit("animes")
        }
    }

    // A null argument keeps the column's current value.
    fun update(
        source: Long?,
        url: String?,
        artist: String?,
        author: String?,
        description: String?,
        genre: String?,
        title: String?,
        status: Long?,
        thumbnailUrl: String?,
        favorite: Boolean?,
        lastUpdate: Long?,
        nextUpdate: Long?,
        initialized: Boolean?,
        viewer: Long?,
        episodeFlags: Long?,
        coverLastModified: Long?,
        dateAdded: Long?,
        updateStrategy: Long?,
        calculateInterval: Long?,
        version: Long?,
        isSyncing: Long?,
        fetchType: Long?,
        parentId: Long?,
        seasonFlags: Long?,
        seasonNumber: Double?,
        seasonSourceOrder: Long?,
        backgroundUrl: String?,
        backgroundLastModified: Long?,
        memo: ByteArray?,
        _id: Long,
    ) {
        // The 30 placeholders are 29 SET values plus the _id in WHERE. Each coalesce(?, col) keeps
        // the bound value unless it is NULL, so passing status = 2 with every other argument null
        // changes only status. For the same reason, no column can be set to NULL through this
        // method.
        driver.execute(1017976614, """
        |UPDATE animes SET
        |    source = coalesce(?, source),
        |    url = coalesce(?, url),
        |    artist = coalesce(?, artist),
        |    author = coalesce(?, author),
        |    description = coalesce(?, description),
        |    genre = coalesce(?, genre),
        |    title = coalesce(?, title),
        |    status = coalesce(?, status),
        |    thumbnail_url = coalesce(?, thumbnail_url),
        |    favorite = coalesce(?, favorite),
        |    last_update = coalesce(?, last_update),
        |    next_update = coalesce(?, next_update),
        |    initialized = coalesce(?, initialized),
        |    viewer = coalesce(?, viewer),
        |    episode_flags = coalesce(?, episode_flags),
        |    cover_last_modified = coalesce(?, cover_last_modified),
        |    date_added = coalesce(?, date_added),
        |    update_strategy = coalesce(?, update_strategy),
        |    calculate_interval = coalesce(?, calculate_interval),
        |    version = coalesce(?, version),
        |    is_syncing = coalesce(?, is_syncing),
        |    fetch_type = coalesce(?, fetch_type),
        |    parent_id = coalesce(?, parent_id),
        |    season_flags = coalesce(?, season_flags),
        |    season_number = coalesce(?, season_number),
        |    season_source_order = coalesce(?, season_source_order),
        |    background_url = coalesce(?, background_url),
        |    background_last_modified = coalesce(?, background_last_modified),
        |    memo = coalesce(?, memo)
        |WHERE _id = ?
        """.trimMargin(), 30) {
            // Binds follow the SET order one for one, with _id last at index 29.
            bindLong(0, source)
            bindString(1, url)
            bindString(2, artist)
            bindString(3, author)
            bindString(4, description)
            // Unlike insert, genre arrives here as an already-encoded string. It must be in the
            // form genreAdapter.decode expects, or later reads of column 6 will fail to decode.
            bindString(5, genre)
            bindString(6, title)
            bindLong(7, status)
            bindString(8, thumbnailUrl)
            bindBoolean(9, favorite)
            bindLong(10, lastUpdate)
            bindLong(11, nextUpdate)
            bindBoolean(12, initialized)
            bindLong(13, viewer)
            bindLong(14, episodeFlags)
            bindLong(15, coverLastModified)
            bindLong(16, dateAdded)
            // updateStrategy is the raw stored Long. Callers must produce it with
            // update_strategyAdapter.encode so that getters can decode it.
            bindLong(17, updateStrategy)
            bindLong(18, calculateInterval)
            bindLong(19, version)
            bindLong(20, isSyncing)
            // fetchType is likewise the raw Long produced by fetch_typeAdapter.encode.
            bindLong(21, fetchType)
            bindLong(22, parentId)
            bindLong(23, seasonFlags)
            bindDouble(24, seasonNumber)
            bindLong(25, seasonSourceOrder)
            bindString(26, backgroundUrl)
            bindLong(27, backgroundLastModified)
            // memo is raw bytes and must be something MemoColumnAdapter.decode accepts. Passing
            // null keeps the stored memo.
            bindBytes(28, memo)
            // If no row has this _id, nothing is updated and no error is raised.
            bindLong(29, _id)
        }
        // Listeners are notified even when the WHERE clause matched no row.
        notifyQueries(1017976614) { emit ->
            emit("animes")
        }
    }

    /**
     * Reads the library view and re-runs when animes, episodes, animehistory or animes_categories
     * changes. Columns 0–31 mirror the table queries. Columns 32–39 come from the view and are
     * passed through as nullable Longs, as are last_update, next_update and favorite_modified_at.
     */
    fun <T : Any> animelib(mapper: (
        _id: Long,
        source: Long,
        url: String,
        artist: String?,
        author: String?,
        description: String?,
        genre: List<String>?,
        title: String,
        status: Long,
        thumbnailUrl: String?,
        favorite: Boolean?,
        lastUpdate: Long?,
        nextUpdate: Long?,
        initialized: Boolean,
        viewer: Long,
        episodeFlags: Long,
        coverLastModified: Long,
        dateAdded: Long?,
        updateStrategy: AnimeUpdateStrategy,
        calculateInterval: Long,
        lastModifiedAt: Long,
        favoriteModifiedAt: Long?,
        version: Long,
        isSyncing: Long,
        fetchType: FetchType,
        parentId: Long?,
        seasonFlags: Long,
        seasonNumber: Double,
        seasonSourceOrder: Long,
        backgroundUrl: String?,
        backgroundLastModified: Long,
        memo: JsonObject,
        totalCount: Long?,
        seenCount: Long?,
        latestUpload: Long?,
        episodeFetchedAt: Long?,
        lastSeen: Long?,
        bookmarkCount: Long?,
        fillermarkCount: Long?,
        category: Long?,
    ) -> T): Query<T> = Query(-359510966, arrayOf("animes", "episodes", "animehistory", "animes_categories"), driver, "animelibView.sq", "animelib", "SELECT animelibView._id, animelibView.source, animelibView.url, animelibView.artist, animelibView.author, animelibView.description, animelibView.genre, animelibView.title, animelibView.status, animelibView.thumbnail_url, animelibView.favorite, animelibView.last_update, animelibView.next_update, animelibView.initialized, animelibView.viewer, animelibView.episode_flags, animelibView.cover_last_modified, animelibView.date_added, animelibView.update_strategy, animelibView.calculate_interval, animelibView.last_modified_at, animelibView.favorite_modified_at, animelibView.version, animelibView.is_syncing, animelibView.fetch_type, animelibView.parent_id, animelibView.season_flags, animelibView.season_number, animelibView.season_source_order, animelibView.background_url, animelibView.background_last_modified, animelibView.memo, animelibView.totalCount, animelibView.seenCount, animelibView.latestUpload, animelibView.episodeFetchedAt, animelibView.lastSeen, animelibView.bookmarkCount, animelibView.fillermarkCount, animelibView.category\nFROM animelibView") { cursor ->
        mapper(
            cursor.getLong(0)!!,
            cursor.getLong(1)!!,
            cursor.getString(2)!!,
            cursor.getString(3),
            cursor.getString(4),
            cursor.getString(5),
            cursor.getString(6)?.let { animesAdapter.genreAdapter.decode(it) },
            cursor.getString(7)!!,
            cursor.getLong(8)!!,
            cursor.getString(9),
            cursor.getBoolean(10)!!,
            cursor.getLong(11),
            cursor.getLong(12),
            cursor.getBoolean(13)!!,
            cursor.getLong(14)!!,
            cursor.getLong(15)!!,
            cursor.getLong(16)!!,
            cursor.getLong(17)!!,
            animesAdapter.update_strategyAdapter.decode(cursor.getLong(18)!!),
            cursor.getLong(19)!!,
            cursor.getLong(20)!!,
            cursor.getLong(21),
            cursor.getLong(22)!!,
            cursor.getLong(23)!!,
            animesAdapter.fetch_typeAdapter.decode(cursor.getLong(24)!!),
            cursor.getLong(25),
            cursor.getLong(26)!!,
            cursor.getDouble(27)!!,
            cursor.getLong(28)!!,
            cursor.getString(29),
            cursor.getLong(30)!!,
            MemoColumnAdapter.decode(cursor.getBytes(31)!!),
            cursor.getLong(32),
            cursor.getLong(33),
            cursor.getLong(34),
            cursor.getLong(35),
            cursor.getLong(36),
            cursor.getLong(37),
            cursor.getLong(38),
            cursor.getLong(39)
        )
    }

    /**
     * Holds the bound id and the row mapper. Query calls execute each time results are requested,
     * and listener registration links refreshes to the animes table alone. The class is public,
     * unlike the favorite and duplicate query classes.
     */
    inner class GetAnimeByIdQuery<out T : Any>(
        val id: Long,
        mapper: (SqlCursor) -> T,
    ) : Query<T>(mapper) {
        /**
         * Registers only under animes. Writes that emit that table re-run this query, while
         * changes to other tables do not.
         */
        override fun addListener(listener: Query.Listener) {
            driver.addListener("animes", listener = listener)
        }

        /**
         * Must use the same table key as addListener, or the listener stays attached to the
         * driver.
         */
        override fun removeListener(listener: Query.Listener) {
            driver.removeListener("animes", listener = listener)
        }

        /**
         * The lambda passed in turns the cursor into a QueryResult. The 1 is the parameter count
         * and must equal the number of ? placeholders in the SQL.
         */
        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
                driver.executeQuery(-554939315, """
        |SELECT animes._id, animes.source, animes.url, animes.artist, animes.author, animes.description, animes.genre, animes.title, animes.status, animes.thumbnail_url, animes.favorite, animes.last_update, animes.next_update, animes.initialized, animes.viewer, animes.episode_flags, animes.cover_last_modified, animes.date_added, animes.update_strategy, animes.calculate_interval, animes.last_modified_at, animes.favorite_modified_at, animes.version, animes.is_syncing, animes.fetch_type, animes.parent_id, animes.season_flags, animes.season_number, animes.season_source_order, animes.background_url, animes.background_last_modified, animes.memo
        |FROM animes
        |WHERE _id = ?
        """.trimMargin(), mapper, 1) {
            // The single placeholder receives the id stored on this query object, so re-runs
            // always use the same id.
            bindLong(0, id)
        }

        /**
         * Names the query by its source file and label whenever the object is printed.
         */
        override fun toString(): String = "animes.sq:getAnimeById"
    }

    /**
     * Stores url and source for re-runs. Like GetAnimeByIdQuery, it listens to animes and is
     * visible outside this class.
     */
    inner class GetAnimeByUrlAndSourceQuery<out T : Any>(
        val url: String,
        val source: Long,
        mapper: (SqlCursor) -> T,
    ) : Query<T>(mapper) {
        /**
         * Registering under animes means any insert, update or parent reset re-runs this lookup.
         */
        override fun addListener(listener: Query.Listener) {
            driver.addListener("animes", listener = listener)
        }

        /**
         * The key must match the one used in addListener.
         */
        override fun removeListener(listener: Query.Listener) {
            driver.removeListener("animes", listener = listener)
        }

        /**
         * The parameter count is 2, one each for url and source. Together with LIMIT 1, this gives
         * the lookup zero or one row.
         */
        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
                driver.executeQuery(-341950251, """
        |SELECT animes._id, animes.source, animes.url, animes.artist, animes.author, animes.description, animes.genre, animes.title, animes.status, animes.thumbnail_url, animes.favorite, animes.last_update, animes.next_update, animes.initialized, animes.viewer, animes.episode_flags, animes.cover_last_modified, animes.date_added, animes.update_strategy, animes.calculate_interval, animes.last_modified_at, animes.favorite_modified_at, animes.version, animes.is_syncing, animes.fetch_type, animes.parent_id, animes.season_flags, animes.season_number, animes.season_source_order, animes.background_url, animes.background_last_modified, animes.memo
        |FROM animes
        |WHERE url = ? AND source = ?
        |LIMIT 1
        """.trimMargin(), mapper, 2) {
            // url fills index 0 and source fills index 1, matching their order in the WHERE
            // clause.
            bindString(0, url)
            bindLong(1, source)
        }

        /**
         * Label used when the query object is printed.
         */
        override fun toString(): String = "animes.sq:getAnimeByUrlAndSource"
    }

    /**
     * A private query class, reachable only through getFavoriteBySourceId. It keeps the source id
     * so every refresh filters the same source.
     */
    private inner class GetFavoriteBySourceIdQuery<out T : Any>(
        val source: Long,
        mapper: (SqlCursor) -> T,
    ) : Query<T>(mapper) {
        /**
         * Listens to animes, so a change to any row's favorite flag or source re-runs this query.
         */
        override fun addListener(listener: Query.Listener) {
            driver.addListener("animes", listener = listener)
        }

        /**
         * Detaches the listener from the same animes key.
         */
        override fun removeListener(listener: Query.Listener) {
            driver.removeListener("animes", listener = listener)
        }

        /**
         * favorite = 1 is written into the SQL, so only one value is bound. The count 1 must match
         * that single placeholder.
         */
        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
                driver.executeQuery(1474670786, """
        |SELECT animes._id, animes.source, animes.url, animes.artist, animes.author, animes.description, animes.genre, animes.title, animes.status, animes.thumbnail_url, animes.favorite, animes.last_update, animes.next_update, animes.initialized, animes.viewer, animes.episode_flags, animes.cover_last_modified, animes.date_added, animes.update_strategy, animes.calculate_interval, animes.last_modified_at, animes.favorite_modified_at, animes.version, animes.is_syncing, animes.fetch_type, animes.parent_id, animes.season_flags, animes.season_number, animes.season_source_order, animes.background_url, animes.background_last_modified, animes.memo
        |FROM animes
        |WHERE favorite = 1
        |AND source = ?
        """.trimMargin(), mapper, 1) {
            // The stored source fills the only placeholder.
            bindLong(0, source)
        }

        /**
         * Label used when the query object is printed.
         */
        override fun toString(): String = "animes.sq:getFavoriteBySourceId"
    }

    /**
     * A private query class reachable only through getDuplicateLibraryAnime. It stores the title
     * as passed, so the lowercasing rule applies on every re-run.
     */
    private inner class GetDuplicateLibraryAnimeQuery<out T : Any>(
        val title: String,
        val id: Long,
        mapper: (SqlCursor) -> T,
    ) : Query<T>(mapper) {
        /**
         * Listens to animes, so renaming or favoriting any anime re-runs the duplicate check.
         */
        override fun addListener(listener: Query.Listener) {
            driver.addListener("animes", listener = listener)
        }

        /**
         * Detaches from the same animes key used in addListener.
         */
        override fun removeListener(listener: Query.Listener) {
            driver.removeListener("animes", listener = listener)
        }

        /**
         * The two placeholders are the compared title and the excluded id. favorite = 1 is fixed
         * in the SQL text.
         */
        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
                driver.executeQuery(1098138763, """
        |SELECT animes._id, animes.source, animes.url, animes.artist, animes.author, animes.description, animes.genre, animes.title, animes.status, animes.thumbnail_url, animes.favorite, animes.last_update, animes.next_update, animes.initialized, animes.viewer, animes.episode_flags, animes.cover_last_modified, animes.date_added, animes.update_strategy, animes.calculate_interval, animes.last_modified_at, animes.favorite_modified_at, animes.version, animes.is_syncing, animes.fetch_type, animes.parent_id, animes.season_flags, animes.season_number, animes.season_source_order, animes.background_url, animes.background_last_modified, animes.memo
        |FROM animes
        |WHERE favorite = 1
        |AND LOWER(title) = ?
        |AND _id != ?
        """.trimMargin(), mapper, 2) {
            // The title is bound unchanged, and the SQL lowercases only the stored column. A
            // mixed-case argument therefore finds nothing.
            bindString(0, title)
            // Excludes this _id so that an anime is never reported as its own duplicate.
            bindLong(1, id)
        }

        /**
         * Label used when the query object is printed.
         */
        override fun toString(): String = "animes.sq:getDuplicateLibraryAnime"
    }
}
