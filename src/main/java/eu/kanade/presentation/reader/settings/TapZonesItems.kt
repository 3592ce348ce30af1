package eu.kanade.presentation.reader.settings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import eu.kanade.tachiyomi.ui.reader.setting.ReaderPreferences

/** The tap-zone layout choice ([selected]) and the inversion choice ([invertMode]). */
fun TapZonesItems(selected: Int, onSelect: Function1<*, *>, invertMode: ReaderPreferences.TappingInvertMode, onSelectInvertMode: Function1<*, *>, composer: Composer?, changed: Int) {
    (composer as ComposerImpl).node("TapZones", "selectedIndex" to selected, "invertMode" to invertMode, "onClick" to onSelect)
}
