/*
 * Builds a caller-defined value from a cursor row by reading eleven columns by position and
 * passing them to the supplied mapper. The positions follow the column order of the history search
 * statement, so reordering that SELECT silently shifts values into the wrong mapper parameters.
 */
package view

import app.cash.sqldelight.driver.android.AndroidCursor

import data.HistoryQueries
import data.Mangas

import java.util.Date

import tachiyomi.data.DateColumnAdapter

class HistoryViewQueriesRowMapper(
            private val mapper: (Long?, Long?, Long?, String, String?, Long, Boolean, Long?, Double?, Date?, Long) -> Any?,
            private val queries: HistoryQueries,
            private val classId: Int
        ): Function1<AndroidCursor,Any?> {
            /**
             * Columns 3, 5, 6 and 10 are forced non-null with !!, so a NULL in any of them throws;
             * the other columns pass through as nullable.
             */
            override fun invoke(cursor: AndroidCursor): Any? = when(classId) {
                0 -> {
                    mapper(
                        cursor.getLong(0),
                        cursor.getLong(1),
                        cursor.getLong(2),
                        cursor.getString(3)!!,
                        cursor.getString(4),
                        cursor.getLong(5)!!,
                        cursor.getBoolean(6)!!,
                        cursor.getLong(7),
                        cursor.getDouble(8),
                        cursor.getLong(9)
                        ?.let {
                            queries.historyAdapter as Mangas.Adapter
                            // Column 9 holds a stored Long that DateColumnAdapter.decode turns
                            // into a Date; a NULL column skips the let and arrives as null.
                            DateColumnAdapter.decode(it)
                        },
                        cursor.getLong(10)!!
                    )
                }
                else -> {
                    // Reads the same eleven positions with the same null rules as the branch for
                    // selector 0.
                    mapper(
                        cursor.getLong(0),
                        cursor.getLong(1),
                        cursor.getLong(2),
                        cursor.getString(3)!!,
                        cursor.getString(4),
                        cursor.getLong(5)!!,
                        cursor.getBoolean(6)!!,
                        cursor.getLong(7),
                        cursor.getDouble(8),
                        cursor.getLong(9)
                        ?.let {
                            queries.historyAdapter as Mangas.Adapter
                            DateColumnAdapter.decode(it)
                        },
                        cursor.getLong(10)!!
                    )
                }
            }
        }
