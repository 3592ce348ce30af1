// Stand-in for Compose Material (androidx.compose.material): text and the snackbar host state.
package androidx.compose.material

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.text.TextStyle

/**
 * Material's SnackbarHostState can show and queue snackbars, but this stub is an empty class.
 */
class SnackbarHostState

object TextKt {
    /**
     * Only the text is recorded; Material's Text also applies colour, size and style.
     */
    @JvmStatic
    fun Text_fLXpl1I(
        text: String?,
        color: Long,
        fontSize: Long,
        letterSpacing: Long,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        onTextLayout: Function1<*, *>?,
        style: TextStyle?,
        composer: Composer?,
        changed: Int,
    ) {
        (composer as ComposerImpl).node("Text", "text" to text)
    }
}
