package eu.kanade.presentation.reader.settings

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import dev.icerock.moko.resources.StringResource
import eu.kanade.presentation.components.RadioMenuItem
import eu.kanade.tachiyomi.ui.reader.setting.ReaderPreferences
import tachiyomi.i18n.MR
import tachiyomi.presentation.core.i18n.stringResource
import tachiyomi.presentation.core.util.source

/** The tap-zone layouts, in the order of their index. */
private val layouts = listOf(MR.strings.tap_zones_default, MR.strings.tap_zones_edge, MR.strings.tap_zones_left_right, MR.strings.tap_zones_disabled)

/** The labels of the [ReaderPreferences.TappingInvertMode] entries, in their order. */
private val invertModes = listOf(MR.strings.tapping_inverted_none, MR.strings.tapping_inverted_horizontal, MR.strings.tapping_inverted_vertical, MR.strings.tapping_inverted_both)

/** Each tap-zone layout, marked when it is [selected], then each inversion, marked when it is [invertMode]; a click reports the choice. */
@Suppress("UNCHECKED_CAST")
fun TapZonesItems(selected: Int, onSelect: Function1<*, *>, invertMode: ReaderPreferences.TappingInvertMode, onSelectInvertMode: Function1<*, *>, composer: Composer?, changed: Int) =
    composer.source {
        layouts.forEachIndexed { index, res -> Choice(res, index == selected) { (onSelect as (Int) -> Unit)(index) } }
        ReaderPreferences.TappingInvertMode.entries.forEach { mode ->
            Choice(invertModes[mode.ordinal], mode == invertMode) { (onSelectInvertMode as (ReaderPreferences.TappingInvertMode) -> Unit)(mode) }
        }
    }

@Composable
private fun Choice(label: StringResource, selected: Boolean, onClick: () -> Unit) {
    val text = stringResource(label)
    RadioMenuItem({ Text(text = text) }, selected, onClick, Modifier)
}
