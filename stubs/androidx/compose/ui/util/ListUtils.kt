// Stand-in for Compose UI util (androidx.compose.ui.util): shared throw helpers.
package androidx.compose.ui.util

fun throwNoSuchElementException(message: String): Nothing = throw NoSuchElementException(message)
