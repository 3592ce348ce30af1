// Stand-in for Compose runtime (androidx.compose.runtime.snapshots): an observable list state.
package androidx.compose.runtime.snapshots

/** A list that composables read and callbacks change; equal only to itself. */
class SnapshotStateList<T> : MutableList<T> by ArrayList()
