package eu.kanade.presentation.more.settings.screen

/** Settings search: [highlightKey] names the preference the next settings screen highlights. */
object SearchableSettings {
    var highlightKey: String? = null
}
