// Stand-in for Compose runtime (androidx.compose.runtime.tooling): composition stack traces.
package androidx.compose.runtime.tooling

import androidx.compose.runtime.SlotWriter

/** One group of a composition stack trace; [groupOffset] is the position inside that group. */
class ComposeStackTraceFrame(val groupKey: Any?, sourceInformation: String?, val groupOffset: Int?)

/** The groups that lead to a failure, innermost first. */
data class ComposeStackTrace(val frames: List<ComposeStackTraceFrame>)

/**
 * The frames from [group] up through its parents, stopping below [parent] (or at the root). Each
 * frame's offset is how far into it the inner group lies; the first frame's is [child] if an Int.
 */
fun buildTrace(writer: SlotWriter, child: Any?, group: Int, parent: Int?): List<ComposeStackTraceFrame> {
    val frames = ArrayList<ComposeStackTraceFrame>()
    var inner = -1
    var current = group
    while (current >= 0 && current != parent) {
        frames.add(ComposeStackTraceFrame(writer.groupKey(current), null, if (inner < 0) child as? Int else inner - current))
        inner = current
        current = writer.parent(current)
    }
    return frames
}
