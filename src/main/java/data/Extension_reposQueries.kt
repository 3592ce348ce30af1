package data

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.driver.android.AndroidSqliteDriver

/** Lookups on extension_repos. */
class Extension_reposQueries(driver: AndroidSqliteDriver) : TransacterImpl(driver) {
    /** The repo at [base_url], in the findAll column order. */
    inner class FindOneQuery(val base_url: String, mapper: (SqlCursor) -> Any) : LookupQuery(
        this@Extension_reposQueries,
        "extension_repos",
        "SELECT base_url, name, short_name, website, signing_key_fingerprint\nFROM extension_repos\nWHERE base_url = ?",
        1,
        mapper,
    )
}
