// Stand-in for Compose UI vectors (androidx.compose.ui.graphics.vector): icons as named path lists.
package androidx.compose.ui.graphics.vector

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** A vector icon: its [name], sizes (dp and viewport units) and [paths]. */
class ImageVector(
    val name: String,
    val defaultWidth: Float,
    val defaultHeight: Float,
    val viewportWidth: Float,
    val viewportHeight: Float,
    val tintColor: Long,
    val tintBlendMode: Int,
    val autoMirror: Boolean,
    val paths: List<VectorPath>,
) {
    override fun toString() = name

    /** Collects paths; bits 32 and 64 of the defaults mask take the default tint colour and blend mode. */
    class Builder(
        val name: String,
        val defaultWidth: Float,
        val defaultHeight: Float,
        val viewportWidth: Float,
        val viewportHeight: Float,
        tintColor: Long,
        tintBlendMode: Int,
        val autoMirror: Boolean,
        defaults: Int,
    ) {
        val tintColor = if (defaults and 32 != 0) Color.Unspecified.value else tintColor
        val tintBlendMode = if (defaults and 64 != 0) BlendMode.SrcIn.value else tintBlendMode
        val paths = ArrayList<VectorPath>()

        fun build() = ImageVector(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, paths.toList())

        companion object {
            fun `addPath_oIyEayM$default`(
                builder: Builder,
                pathData: List<*>,
                pathFillType: Int,
                fill: Brush?,
                fillAlpha: Float,
                strokeLineJoin: Int,
                strokeLineMiter: Float,
            ): Builder {
                builder.paths.add(VectorPath(pathData, pathFillType, fill, fillAlpha, strokeLineJoin, strokeLineMiter))
                return builder
            }
        }
    }
}

/** One filled path of an [ImageVector]. */
data class VectorPath(
    val pathData: List<*>,
    val pathFillType: Int,
    val fill: Brush?,
    val fillAlpha: Float,
    val strokeLineJoin: Int,
    val strokeLineMiter: Float,
)
