// Stand-in for androidx.collection: lists of primitive longs.
package androidx.collection

/** The first [_size] entries of [content] are the elements. */
abstract class LongList(initialCapacity: Int) {
    var content = LongArray(initialCapacity)
    var _size = 0
}

class MutableLongList(initialCapacity: Int) : LongList(initialCapacity)
