// Stand-in for SQLDelight runtime (app.cash.sqldelight.db): the cursor that row mappers read.
package app.cash.sqldelight.db

/** The files hand cursor mappers of AndroidCursor where SqlCursor mappers are taken: one type. */
typealias SqlCursor = app.cash.sqldelight.driver.android.AndroidCursor
