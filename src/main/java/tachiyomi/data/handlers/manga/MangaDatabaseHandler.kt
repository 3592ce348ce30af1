package tachiyomi.data.handlers.manga

import app.cash.sqldelight.Query
import tachiyomi.data.Database

/** Runs the manga side's queries on the app's [Database]. */
interface MangaDatabaseHandler {
    /** Every row of the query [block] builds. */
    suspend fun <T : Any> awaitList(block: Database.() -> Query<T>): List<T>
}

class AndroidMangaDatabaseHandler(private val db: Database) : MangaDatabaseHandler {
    override suspend fun <T : Any> awaitList(block: Database.() -> Query<T>) = db.block().executeAsList()
}
