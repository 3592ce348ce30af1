// Stand-in for Compose Material icons (androidx.compose.material.icons.filled): filled icons that carry their names.
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.icon
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * These icons hold no paths, only a name, unlike Material's drawn icons.
 */
val Icons.Filled.PlayArrow: ImageVector get() = icon("Filled.PlayArrow")

object TuneKt {
    @JvmStatic
    fun getSettings(): ImageVector = icon("Filled.Settings")
}

object LockKt {
    @JvmStatic
    fun getClose(): ImageVector = icon("Filled.Close")

    @JvmStatic
    fun getRefresh(): ImageVector = icon("Filled.Refresh")

    @JvmStatic
    fun getGetApp(): ImageVector = icon("Filled.GetApp")
}
