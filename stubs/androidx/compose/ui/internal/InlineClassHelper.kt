// Stand-in for Compose UI (androidx.compose.ui.internal): shared throw helpers.
package androidx.compose.ui.internal

fun throwIllegalStateExceptionForNullCheck(message: String): Nothing = throw IllegalStateException(message)
