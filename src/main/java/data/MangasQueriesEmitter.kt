/*
 * Dispatches one Function1 implementation on an integer id fixed at construction, so a single
 * class serves many query callbacks: some ids map a cursor row to a Long, and the rest receive a
 * callback and call it with one or more table names. The result is typed Any, so each caller must
 * cast it back to what its id produces.
 */
package data

import app.cash.sqldelight.driver.android.AndroidCursor

// Shared lambda for the generated queries: ids 0, 7 and 22 read the first column
// of a cursor, every other id emits the names of the tables a query listens to.
class MangasQueriesEmitter(val classId: Int) : Function1<Any, Any> {
    /**
     * The String-callback casts are unchecked because function types are erased at runtime, so an
     * argument of the wrong function type surfaces only when emit is called, not at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any): Any = when (classId) {
        // getLong on the cursor returns a nullable Long here, so the !! throws
        // NullPointerException when column 0 holds SQL NULL.
        0 -> (p1 as AndroidCursor).getLong(0)!!
        1 -> {
            val emit = p1 as (String) -> Unit
            emit("extension_repos")
            // The explicit Unit is the branch's value, so callers of emitting ids get Unit back,
            // never a table name.
            Unit
        }
        2 -> {
            val emit = p1 as (String) -> Unit
            emit("extension_repos")
            Unit
        }
        3 -> {
            val emit = p1 as (String) -> Unit
            emit("extension_repos")
            Unit
        }
        4 -> {
            val emit = p1 as (String) -> Unit
            emit("extension_repos")
            Unit
        }
        5 -> {
            val emit = p1 as (String) -> Unit
            emit("history")
            Unit
        }
        6 -> {
            val emit = p1 as (String) -> Unit
            emit("history")
            Unit
        }
        7 -> (p1 as AndroidCursor).getLong(0)!!
        8 -> {
            val emit = p1 as (String) -> Unit
            emit("history")
            Unit
        }
        9 -> {
            val emit = p1 as (String) -> Unit
            emit("history")
            Unit
        }
        10 -> {
            val emit = p1 as (String) -> Unit
            emit("history")
            Unit
        }
        11 -> {
            val emit = p1 as (String) -> Unit
            emit("manga_sync")
            Unit
        }
        12 -> {
            val emit = p1 as (String) -> Unit
            emit("manga_sync")
            Unit
        }
        13 -> {
            val emit = p1 as (String) -> Unit
            emit("manga_sync")
            Unit
        }
        14 -> {
            val emit = p1 as (String) -> Unit
            emit("mangas")
            Unit
        }
        15 -> {
            val emit = p1 as (String) -> Unit
            // Id 15 names five tables, so a change to any one of them, for example chapters,
            // concerns that single query.
            emit("chapters")
            emit("excluded_scanlators")
            emit("manga_sync")
            emit("mangas")
            emit("mangas_categories")
            Unit
        }
        16 -> {
            val emit = p1 as (String) -> Unit
            emit("mangas")
            Unit
        }
        17 -> {
            val emit = p1 as (String) -> Unit
            emit("mangas")
            Unit
        }
        18 -> {
            val emit = p1 as (String) -> Unit
            emit("mangas_categories")
            Unit
        }
        19 -> {
            val emit = p1 as (String) -> Unit
            // Id 19 emits the union of what ids 16 and 18 emit.
            emit("mangas")
            emit("mangas_categories")
            Unit
        }
        20 -> {
            val emit = p1 as (String) -> Unit
            emit("sources")
            Unit
        }
        21 -> {
            val emit = p1 as (String) -> Unit
            emit("anime_relations")
            Unit
        }
        22 -> (p1 as AndroidCursor).getLong(0)!!
        23 -> {
            val emit = p1 as (String) -> Unit
            emit("anime_relations")
            Unit
        }
        24 -> {
            val emit = p1 as (String) -> Unit
            emit("anime_sync")
            Unit
        }
        25 -> {
            val emit = p1 as (String) -> Unit
            emit("anime_sync")
            Unit
        }
        26 -> {
            val emit = p1 as (String) -> Unit
            emit("anime_sync")
            Unit
        }
        27 -> {
            val emit = p1 as (String) -> Unit
            emit("animehistory")
            Unit
        }
        28 -> {
            val emit = p1 as (String) -> Unit
            emit("animehistory")
            Unit
        }
        else -> {
            // Any id not listed, including negatives and anything above 28, lands here and emits
            // animehistory.
            val emit = p1 as (String) -> Unit
            emit("animehistory")
            Unit
        }
    }
}
