package eu.kanade.presentation.more.settings.widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import eu.kanade.tachiyomi.data.track.BaseTracker

/** A tracker's row in the settings: its name, checked while logged in; a click runs [onClick]. */
@Composable
fun TrackingPreferenceWidget(modifier: Modifier, tracker: BaseTracker, checked: Boolean, onClick: () -> Unit) {
    currentComposer.node("TrackingPreference", "text" to tracker.name, "checked" to checked, "onClick" to onClick)
}
