package view

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.driver.android.AndroidSqliteDriver

/** Queries on the watch history; HistoryViewQueries.HistoryQuery runs them. */
class AnimehistoryViewQueries(driver: AndroidSqliteDriver) : TransacterImpl(driver)
