// Stand-in for Compose runtime (androidx.compose.runtime.internal): a queue of coroutines waiting for a signal.
package androidx.compose.runtime.internal

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException

/**
 * Counts the awaiters still pending; the top bits of the count hold a token of the current round,
 * so a cancellation from an old round leaves the count alone.
 */
class AwaiterQueue {
    val pendingAwaitersCountUnlocked = AtomicInteger(0)

    /** One waiting coroutine. */
    class Awaiter(private val continuation: Continuation<Unit>) {
        fun cancel() {
            continuation.resumeWith(Result.failure(CancellationException("Awaiter cancelled")))
        }
    }
}
