/*
 * Exposes the subtitle border style as a preference stored by enum name.
 */
package eu.kanade.tachiyomi.ui.player.settings

import eu.kanade.tachiyomi.ui.player.controls.components.panels.SubtitlesBorderStyle
import tachiyomi.core.preference.PreferenceStore

class SubtitlePreferences(val preferenceStore: PreferenceStore) {
    /**
     * The stored text is the constant's name, such as OpaqueBox, not its mpv value; a name valueOf
     * rejects reads back as OutlineAndShadow.
     */
    fun borderStyleSubtitles() = preferenceStore.getObject(
        "pref_border_style_subtitles",
        SubtitlesBorderStyle.OutlineAndShadow,
        { it.name },
        SubtitlesBorderStyle::valueOf,
    )
}
