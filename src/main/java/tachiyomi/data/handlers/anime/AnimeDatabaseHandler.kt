package tachiyomi.data.handlers.anime

import tachiyomi.data.Database

/** Runs the anime side's queries on the app's [Database]. */
interface AnimeDatabaseHandler

class AndroidAnimeDatabaseHandler(db: Database) : AnimeDatabaseHandler
