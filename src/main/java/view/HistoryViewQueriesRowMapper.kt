package view

import app.cash.sqldelight.driver.android.AndroidCursor

import data.HistoryQueries
import data.Mangas

import java.util.Date

import tachiyomi.data.DateColumnAdapter

/**
 * Each cursor column feeds the mapper parameter in the same position, so the eleven-column select
 * order must match the mapper's parameter order.
 */
class HistoryViewQueriesRowMapper(
            private val mapper: (Long?, Long?, Long?, String, String?, Long, Boolean, Long?, Double?, Date?, Long) -> Any?,
            private val queries: HistoryQueries,
            private val classId: Int
        ): Function1<AndroidCursor,Any?> {
            /**
             * Both branches read the same column layout, so any classId yields the same argument
             * list.
             */
            override fun invoke(p1: AndroidCursor): Any? = when(classId) {
                0 -> {
                    mapper(
                        p1.getLong(0),
                        p1.getLong(1),
                        p1.getLong(2),
                        p1.getString(3)!!,
                        p1.getString(4),
                        p1.getLong(5)!!,
                        p1.getBoolean(6)!!,
                        p1.getLong(7),
                        p1.getDouble(8),
                        p1.getLong(9)
                        ?.let {
                            // The date is decoded only when column 9 is non-null; a null value
                            // reaches the mapper as a null Date.
                            queries.historyAdapter as Mangas.Adapter
                            DateColumnAdapter.decode(it)
                        },
                        p1.getLong(10)!!
                    )
                }
                else -> {
                    mapper(
                        p1.getLong(0),
                        p1.getLong(1),
                        p1.getLong(2),
                        p1.getString(3)!!,
                        p1.getString(4),
                        p1.getLong(5)!!,
                        p1.getBoolean(6)!!,
                        p1.getLong(7),
                        p1.getDouble(8),
                        p1.getLong(9)
                        ?.let {
                            queries.historyAdapter as Mangas.Adapter
                            DateColumnAdapter.decode(it)
                        },
                        p1.getLong(10)!!
                    )
                }
            }
        }
