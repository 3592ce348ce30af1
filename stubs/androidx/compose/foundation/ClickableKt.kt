// Stand-in for Compose Foundation (androidx.compose.foundation): the clickable modifier.
package androidx.compose.foundation

import androidx.compose.ui.Modifier

/** Makes its element clickable with [onClick]. */
data class ClickableElement(val enabled: Boolean, val onClickLabel: String?, val role: Any?, val onClick: Function0<*>) : Modifier.Element

object ClickableKt {
    /** Bit 0 of [mask] leaves the click enabled; bits 1 and 2 leave no label and no role. */
    @JvmStatic
    fun `clickable_oSLSa3U$default`(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: Function0<*>, mask: Int): Modifier =
        modifier then ClickableElement(mask and 1 != 0 || enabled, onClickLabel, role, onClick)
}
