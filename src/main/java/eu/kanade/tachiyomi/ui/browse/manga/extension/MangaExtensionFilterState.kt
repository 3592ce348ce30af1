package eu.kanade.tachiyomi.ui.browse.manga.extension

sealed interface MangaExtensionFilterState {
    /** The extension languages on offer and those the user turned on. */
    data class Success(val languages: List<String>, val enabledLanguages: Set<String>) : MangaExtensionFilterState
}
