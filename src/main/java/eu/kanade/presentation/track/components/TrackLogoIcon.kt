package eu.kanade.presentation.track.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import eu.kanade.tachiyomi.data.track.Tracker

/** A tracker's logo, described by its name; a click runs [onClick]. */
fun TrackLogoIcon(tracker: Tracker, onClick: Function0<*>?, onLongClick: Function0<*>?, composer: Composer?, changed: Int, defaults: Int) {
    (composer as ComposerImpl).node("TrackLogoIcon", "contentDescription" to tracker.name, "onClick" to onClick, "onLongClick" to onLongClick)
}
