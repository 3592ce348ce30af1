// Stand-in for Compose runtime (androidx.compose.runtime.collection): a growable array.
package androidx.compose.runtime.collection

/** The first [size] entries of [content] are the elements. */
class MutableVector<T>(var content: Array<T?>, size: Int) {
    var size = size
        private set

    fun removeAt(index: Int): T {
        @Suppress("UNCHECKED_CAST")
        val removed = content[index] as T
        content.copyInto(content, index, index + 1, size)
        content[--size] = null
        return removed
    }

    fun clear() {
        content.fill(null, 0, size)
        size = 0
    }
}
