// Stand-in for Compose Foundation layout (androidx.compose.foundation.layout.internal): checks.
package androidx.compose.foundation.layout.internal

object InlineClassHelperKt {
    @JvmStatic
    fun throwIllegalArgumentException(message: String): Nothing = throw IllegalArgumentException(message)
}
