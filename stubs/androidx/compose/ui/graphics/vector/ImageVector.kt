// Stand-in for Compose UI vectors (androidx.compose.ui.graphics.vector): icons as named path lists.
package androidx.compose.ui.graphics.vector

import androidx.compose.ui.graphics.Brush

/** A vector icon: its [name] and [paths], each path's data. */
class ImageVector(val name: String, val autoMirror: Boolean, val paths: List<List<*>>) {
    /** Collects paths. */
    class Builder(
        val name: String,
        defaultWidth: Float,
        defaultHeight: Float,
        viewportWidth: Float,
        viewportHeight: Float,
        tintColor: Long,
        tintBlendMode: Int,
        val autoMirror: Boolean,
        defaults: Int,
    ) {
        val paths = ArrayList<List<*>>()

        fun build() = ImageVector(name, autoMirror, paths.toList())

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
                builder.paths.add(pathData)
                return builder
            }
        }
    }
}
