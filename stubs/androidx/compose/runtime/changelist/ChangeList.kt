// Stand-in for Compose runtime (androidx.compose.runtime.changelist): recorded changes of a composition.
package androidx.compose.runtime.changelist

import androidx.compose.runtime.tooling.ComposeStackTraceFrame

/** The changes one composition pass asks to apply. */
class ChangeList

/** Where the composer writes its changes. */
class ComposerChangeListWriter(var changeList: ChangeList) {
    /** Whether the root group of the next changes is started implicitly. */
    var implicitRootStart = true
}

/** Tells where an operation that failed came from. */
fun interface OperationErrorContext {
    fun buildStackTrace(currentOffset: Int?): List<ComposeStackTraceFrame>
}
