// Stand-in for Compose Material icons (androidx.compose.material.icons): icons that carry their names.
package androidx.compose.material.icons

import androidx.compose.ui.graphics.vector.ImageVector

object Icons {
    object Filled

    object Outlined
}

private val built = HashMap<String, ImageVector>()

/** The 24 by 24 icon called [name], built once. */
internal fun icon(name: String): ImageVector =
    built.getOrPut(name) { ImageVector.Builder(name, 24f, 24f, 24f, 24f, 0L, 0, false, 96).build() }
