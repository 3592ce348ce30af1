// Stand-in for Coil 3 (coil3.util): its logger and a work spec helper.
package coil3.util

import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.model.WorkSpec

/** Logs at [minLevel] and above. */
class DebugLogger(val minLevel: Any?)

object BitmapsKt {
    /** The id and generation that name one run of [workSpec]. */
    @JvmStatic
    fun generationalId(workSpec: WorkSpec) = WorkGenerationalId(workSpec.id, workSpec.generation)
}
