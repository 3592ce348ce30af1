// Stand-in for Compose Foundation (androidx.compose.foundation.internal): checks.
package androidx.compose.foundation.internal

fun throwIllegalStateException(message: String): Nothing = throw IllegalStateException(message)
