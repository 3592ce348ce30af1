package eu.kanade.presentation.reader

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode

object ReaderContentOverlayKt {
    /** Over the page: a dark layer when [brightness] is below 0, and a [color] layer when one is set. */
    @JvmStatic
    fun ReaderContentOverlay_alM2la4(brightness: Int, color: Int?, colorBlendMode: BlendMode, modifier: Modifier.Companion, composer: Composer?, changed: Int) {
        val impl = composer as ComposerImpl
        if (brightness < 0) impl.node("Overlay", "color" to 0xFF000000.toInt(), "alpha" to -brightness / 100f)
        if (color != null) impl.node("Overlay", "color" to color, "blendMode" to colorBlendMode.value)
    }
}
