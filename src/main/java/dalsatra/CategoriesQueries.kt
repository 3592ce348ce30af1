package dalsatra

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import data.LookupQuery

/** Lookups on categories. */
class CategoriesQueries(driver: AndroidSqliteDriver) : TransacterImpl(driver) {
    /** The category with [id], in the getCategories column order. */
    inner class GetCategoryQuery(val id: Long, mapper: (SqlCursor) -> Any) : LookupQuery(
        this@CategoriesQueries,
        "categories",
        "SELECT _id AS id, name, sort AS `order`, flags, hidden\nFROM categories\nWHERE _id = ?",
        29,
        mapper,
    )
}
