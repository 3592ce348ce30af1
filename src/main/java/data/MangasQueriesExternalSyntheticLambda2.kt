/*
 * Turns one cursor row of 24 manga columns into a call on a mapper, reading each column by index
 * into an argument array and spreading it into the call. Nullable columns pass null through, and
 * columns read with !! throw on SQL NULL; two columns go through column adapters first. Both
 * classId branches do identical work.
 */
package data

import app.cash.sqldelight.driver.android.AndroidCursor
import kotlin.jvm.functions.FunctionN
import kotlin.jvm.internal.FunctionReferenceImpl
import tachiyomi.data.MangaUpdateStrategyColumnAdapter
import tachiyomi.data.StringListColumnAdapter

public class MangasQueriesExternalSyntheticLambda2(
    mapperFunction: FunctionN<*>,
    public val queries: MangasQueries,
    // Selects which of the merged mapper lambdas this instance runs.
    public val classId: Int,
) : Function1<Any?, Any?> {
    /**
     * The cast runs at construction, so a mapper that is not a FunctionReferenceImpl fails here
     * and not on the first row.
     */
    public val mapper: FunctionReferenceImpl = mapperFunction as FunctionReferenceImpl

    // Reads one 24-column manga row and hands the values to the mapper.
    override fun invoke(p1: Any?): Any? =
        when (classId) {
            0 -> {
                val cursor = p1 as AndroidCursor
                // Each slot matches its column index, so the mapper's parameters must follow this
                // same 24-column order.
                val args = arrayOfNulls<Any?>(24)
                args[0] = cursor.getLong(0)!!
                args[1] = cursor.getLong(1)!!
                args[2] = cursor.getString(2)!!
                // Columns 3, 4, 5, 9, 11, 12 and 21 are read without !!, so a NULL reaches the
                // mapper as null.
                args[3] = cursor.getString(3)
                args[4] = cursor.getString(4)
                args[5] = cursor.getString(5)
                // The adapter decodes only a non-null string, and a NULL in column 6 stays null.
                args[6] = cursor.getString(6)?.let { StringListColumnAdapter.decode(it) }
                args[7] = cursor.getString(7)!!
                args[8] = cursor.getLong(8)!!
                args[9] = cursor.getString(9)
                args[10] = cursor.getBoolean(10)!!
                args[11] = cursor.getLong(11)
                args[12] = cursor.getLong(12)
                args[13] = cursor.getBoolean(13)!!
                args[14] = cursor.getLong(14)!!
                args[15] = cursor.getLong(15)!!
                args[16] = cursor.getLong(16)!!
                args[17] = cursor.getLong(17)!!
                // Column 18 must be non-null, because its Long is decoded straight into an update
                // strategy by the adapter.
                args[18] = MangaUpdateStrategyColumnAdapter.decode(cursor.getLong(18)!!)
                args[19] = cursor.getLong(19)!!
                args[20] = cursor.getLong(20)!!
                args[21] = cursor.getLong(21)
                args[22] = cursor.getLong(22)!!
                args[23] = cursor.getLong(23)!!
                (mapper as FunctionN<*>).invoke(*args)
            }

            else -> {
                // Every classId other than 0 lands here and reads the row exactly as branch 0
                // does.
                val cursor = p1 as AndroidCursor
                val args = arrayOfNulls<Any?>(24)
                args[0] = cursor.getLong(0)!!
                args[1] = cursor.getLong(1)!!
                args[2] = cursor.getString(2)!!
                args[3] = cursor.getString(3)
                args[4] = cursor.getString(4)
                args[5] = cursor.getString(5)
                args[6] = cursor.getString(6)?.let { StringListColumnAdapter.decode(it) }
                args[7] = cursor.getString(7)!!
                args[8] = cursor.getLong(8)!!
                args[9] = cursor.getString(9)
                args[10] = cursor.getBoolean(10)!!
                args[11] = cursor.getLong(11)
                args[12] = cursor.getLong(12)
                args[13] = cursor.getBoolean(13)!!
                args[14] = cursor.getLong(14)!!
                args[15] = cursor.getLong(15)!!
                args[16] = cursor.getLong(16)!!
                args[17] = cursor.getLong(17)!!
                args[18] = MangaUpdateStrategyColumnAdapter.decode(cursor.getLong(18)!!)
                args[19] = cursor.getLong(19)!!
                args[20] = cursor.getLong(20)!!
                args[21] = cursor.getLong(21)
                args[22] = cursor.getLong(22)!!
                args[23] = cursor.getLong(23)!!
                (mapper as FunctionN<*>).invoke(*args)
            }
        }
}
