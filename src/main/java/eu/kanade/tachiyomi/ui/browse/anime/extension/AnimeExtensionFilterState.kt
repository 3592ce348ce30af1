package eu.kanade.tachiyomi.ui.browse.anime.extension

sealed interface AnimeExtensionFilterState {
    /** The extension languages on offer and those the user turned on. */
    data class Success(val languages: List<String>, val enabledLanguages: Set<String>) : AnimeExtensionFilterState
}
