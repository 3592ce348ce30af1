/*
 * Serves two callbacks from one class. Kind 0 binds the six parameters of the history upsert SQL;
 * every other kind draws a node's content and then a rectangle over it. The four fields mean
 * different things per kind, so each branch casts them to what it needs.
 */
package data

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.node.LayoutNodeDrawScope
import app.cash.sqldelight.driver.android.AndroidStatement
import java.util.Date

// Several lambdas sharing one class; [kind] selects which body runs.
class HistoryQueriesUpsertLambda(
    val subject: Any?,
    val first: Long,
    val second: Long,
    val extra: Any?,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        when (kind) {
            0 -> {
                // Binds chapter_id, last_read, time_read for the history upsert
                val statement = input as AndroidStatement
                // A null date binds as SQL NULL, both for the inserted value and for the updated
                // last_read.
                val date = subject as Date?
                val lastRead: Long? = date?.time
                // The order follows the SQL: first is chapter_id and second is time_read. Example:
                // chapter 7, 120 seconds and a date at 1000 ms bind 7, 1000, 120, 1000, 120, 7.
                statement.bindLong(0, first)
                statement.bindLong(1, lastRead)
                statement.bindLong(2, second)
                statement.bindLong(3, lastRead)
                statement.bindLong(4, second)
                statement.bindLong(5, first)
            }
            else -> {
                val scope = input as LayoutNodeDrawScope
                // Content is drawn first so that the rectangle paints on top of it.
                scope.drawContent()
                val style = extra as DrawStyle
                // first and second hold the packed top-left offset and size
                scope.drawRect(
                    brush = subject as SolidColor,
                    topLeft = Offset(Float.fromBits((first shr 32).toInt()), Float.fromBits(first.toInt())),
                    size = Size(Float.fromBits((second shr 32).toInt()), Float.fromBits(second.toInt())),
                    style = style,
                )
            }
        }
    }
}
