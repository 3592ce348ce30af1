// Stand-in for Compose runtime (androidx.compose.runtime): slot table cursors, anchors and contexts.
package androidx.compose.runtime

import kotlin.coroutines.Continuation

/** Reads the slot table of a composition; the recording composer keeps its groups itself. */
class SlotReader

/** A position in a slot table that stays valid while groups move. */
class Anchor(var location: Int)

/**
 * Writes a slot table whose groups are kept in order of appearance: [keys] holds each group's key
 * and [parents] the index of its parent group (-1 at the root).
 */
class SlotWriter(private val keys: IntArray, private val parents: IntArray) {
    /** The group the writer is at. */
    var currentGroup = 0
        private set

    fun advanceBy(amount: Int) {
        currentGroup += amount
    }

    fun anchorIndex(anchor: Anchor): Int = anchor.location

    fun groupKey(index: Int): Int = keys[index]

    fun parent(index: Int): Int = parents[index]
}

/** Movable content waiting to be inserted in a new place. */
class MovableContentStateReference

/** The parent of a composition. */
abstract class CompositionContext

/** A frame clock that resumes every awaiter with the same frame time. */
class BroadcastFrameClock {
    /** One caller of withFrameNanos: what to run on the frame and whom to resume with its result. */
    class FrameAwaiter(val onFrame: ((Long) -> Any?)?, val continuation: Continuation<Any?>?)
}
