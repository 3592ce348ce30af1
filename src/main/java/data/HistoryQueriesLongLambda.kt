/*
 * Implements, in one invoke, a set of single-argument callbacks that each carry one Long. The kind
 * number decides how the Long is read and what the argument is cast to. Most kinds bind the Long
 * as the first parameter of a SQL statement. Others use it as a packed color for drawing, as two
 * packed floats for a selection-handle position, as a frame time in nanoseconds, or as an id for
 * building database queries. Passing an argument of the wrong type for the kind throws
 * ClassCastException.
 */
package data

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.foundation.text.selection.SelectionHandleInfo
import androidx.compose.foundation.text.selection.SelectionHandleInfoKey
import androidx.compose.material3.`ThumbNode$$ExternalSyntheticLambda0`
import androidx.compose.runtime.BroadcastFrameClock
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.work.WorkManager
import app.cash.sqldelight.driver.android.AndroidStatement
import nl.adaptivity.xmlutil.`QNameSerializer$$ExternalSyntheticLambda0`
import tachiyomi.data.Database

// Several lambdas capturing a single long value; [kind] selects which body runs.
class HistoryQueriesLongLambda(
    val value: Long,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * Returns Unit for the binding, semantics, frame and line or rect drawing kinds. Kinds 1, 13,
     * 14 and 15 return the object they build or hold.
     */
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                // Binds value as the only parameter, at index 0. Kinds 4 through 12 do exactly the
                // same thing.
                val statement = input as AndroidStatement
                statement.bindLong(0, value)
                Unit
            }
            1 -> {
                val scope = input as CacheDrawScope
                // The radius is half the cache width, so the handle image is sized from the
                // drawing area's width.
                val radius = scope.size.width / 2.0f
                val bitmap = WorkManager.createHandleImage(scope, radius)
                // value holds the Color's packed 64-bit form, so it is rebuilt with toULong. SrcIn
                // tints the image with that color while keeping the image's own alpha.
                val filter = BlendModeColorFilter(Color(value.toULong()), BlendMode.SrcIn)
                // The draw result returned here is what invoke yields for this kind.
                scope.onDrawWithContent(`ThumbNode$$ExternalSyntheticLambda0`(radius, bitmap, filter, 3))
            }
            2 -> {
                val receiver = input as SemanticsPropertyReceiver
                // Unpacks two floats from one Long: the high 32 bits are x and the low 32 bits are
                // y, each taken as raw float bits. Example: 0x3F800000_40000000 gives x 1.0 and y
                // 2.0.
                val position = Offset(Float.fromBits((value shr 32).toInt()), Float.fromBits(value.toInt()))
                // Publishes a cursor handle at that position with a middle anchor and the visible
                // flag set to true.
                receiver.set(SelectionHandleInfoKey, SelectionHandleInfo(Handle.Cursor, position, SelectionHandleAnchor.Middle, true))
                Unit
            }
            3 -> {
                val timeNanos = value
                val awaiter = input as BroadcastFrameClock.FrameAwaiter
                val onFrame = awaiter.onFrame
                // Nothing happens unless both onFrame and the continuation are non-null, so an
                // awaiter missing either one is skipped silently.
                if (onFrame != null) {
                    val continuation = awaiter.continuation
                    if (continuation != null) {
                        // runCatching turns an exception from onFrame into a failed Result. The
                        // waiting coroutine then resumes with that exception instead of the
                        // exception escaping invoke.
                        continuation.resumeWith(runCatching { onFrame.invoke(timeNanos) })
                    }
                }
                Unit
            }
            4 -> {
                val statement = input as AndroidStatement
                statement.bindLong(0, value)
                Unit
            }
            5 -> {
                val statement = input as AndroidStatement
                statement.bindLong(0, value)
                Unit
            }
            6 -> {
                val statement = input as AndroidStatement
                statement.bindLong(0, value)
                Unit
            }
            7 -> {
                val statement = input as AndroidStatement
                statement.bindLong(0, value)
                Unit
            }
            8 -> {
                val statement = input as AndroidStatement
                statement.bindLong(0, value)
                Unit
            }
            9 -> {
                val statement = input as AndroidStatement
                statement.bindLong(0, value)
                Unit
            }
            10 -> {
                val statement = input as AndroidStatement
                statement.bindLong(0, value)
                Unit
            }
            11 -> {
                val statement = input as AndroidStatement
                statement.bindLong(0, value)
                Unit
            }
            12 -> {
                val statement = input as AndroidStatement
                statement.bindLong(0, value)
                Unit
            }
            13 -> {
                val database = input as Database
                // Returns the query for the excluded scanlators of the manga whose id is value.
                database.excluded_scanlatorsQueries.getExcludedScanlatorsByMangaId(value)
            }
            // Returns value itself, boxed as Any.
            14 -> value
            15 -> {
                val database = input as Database
                val chaptersQueries = database.chaptersQueries
                val mapper = `QNameSerializer$$ExternalSyntheticLambda0`(19)
                val cursorMapper = ChaptersQueriesMapperLambda(0, mapper)
                // Returns a query object for the chapter whose id is value, built with a cursor
                // mapper that wraps the mapper above.
                ChaptersQueries.GetChapterByIdQuery(chaptersQueries, value, cursorMapper, 1)
            }
            16 -> {
                // Draws with the color packed in value and a stroke width of 0.
                val scope = input as DrawScope
                // Line along the top edge, from the left corner to the right corner
                scope.drawLine(
                    Color(value.toULong()),
                    Offset(0.0f, 0.0f),
                    Offset(scope.size.width, 0.0f),
                    0.0f,
                )
                Unit
            }
            else -> {
                // Every kind not matched above, including negative numbers and anything over 16,
                // lands here and fills the whole draw area with the color packed in value.
                val scope = input as DrawScope
                scope.drawRect(Color(value.toULong()))
                Unit
            }
        }
    }
}
