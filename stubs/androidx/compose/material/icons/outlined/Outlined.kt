// Stand-in for Compose Material icons (androidx.compose.material.icons.outlined): outlined icons that carry their names.
package androidx.compose.material.icons.outlined

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.icon
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.Outlined.Close: ImageVector get() = icon("Outlined.Close")

val Icons.Outlined.ErrorOutline: ImageVector get() = icon("Outlined.ErrorOutline")
