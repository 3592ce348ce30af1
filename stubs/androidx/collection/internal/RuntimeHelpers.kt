// Stand-in for androidx.collection (androidx.collection.internal): shared throw helpers.
package androidx.collection.internal

fun throwIndexOutOfBoundsException(message: String): Nothing = throw IndexOutOfBoundsException(message)
