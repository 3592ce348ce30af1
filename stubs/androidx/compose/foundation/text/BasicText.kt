// Stand-in for Compose Foundation text (androidx.compose.foundation.text): basic text and its helpers.
package androidx.compose.foundation.text

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/** Text without Material styling; compiled form. */
fun BasicText(text: String, style: TextStyle, onTextLayout: Function1<*, *>, maxLines: Int, composer: Composer, changed: Int) {
    (composer as ComposerImpl).node("Text", "text" to text)
}

/** Which handle of a text selection. */
enum class Handle { Cursor }

object AndroidCursorHandle_androidKt {
    /** The drop-shaped handle under a text cursor; bit 0 of [default] leaves [modifier] unset. */
    @JvmStatic
    fun DefaultCursorHandle(changed: Int, default: Int, composer: Composer, modifier: Modifier?) {
        (composer as ComposerImpl).node("CursorHandle")
    }
}

/** Link annotations of a text, and their styles. */
class TextLinkScope {
    /** Applies the styles of link states; nothing is drawn without a renderer. */
    fun StyleAnnotation(values: Array<*>, block: Function1<*, *>, composer: Composer, changed: Int) {
    }
}
