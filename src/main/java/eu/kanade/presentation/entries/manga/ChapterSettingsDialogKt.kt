package eu.kanade.presentation.entries.manga

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import tachiyomi.presentation.core.util.source

object ChapterSettingsDialogKt {
    /** The page choosing how chapters are titled; [displayMode] is the current choice. */
    @JvmStatic
    fun DisplayPage(displayMode: Long, onItemSelected: Function1<*, *>, composer: Composer?, changed: Int) =
        composer.source { currentComposer.node("DisplayPage", "displayMode" to displayMode, "onClick" to onItemSelected) }
}
