package eu.kanade.presentation.browse.anime

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import eu.kanade.tachiyomi.ui.browse.anime.extension.AnimeExtensionFilterState
import tachiyomi.domain.source.anime.model.AnimeSource
import tachiyomi.presentation.core.components.LabeledCheckbox
import tachiyomi.presentation.core.util.source

/** A source of the anime source filter, checked while [enabled]; a click reports the source. */
@Composable
fun AnimeSourcesFilterItem(source: AnimeSource, enabled: Boolean, onClickItem: (AnimeSource) -> Unit, modifier: Modifier) {
    LabeledCheckbox(source.name, enabled) { onClickItem(source) }
}

object AnimeExtensionDetailsScreenKt {
    /** The divider between the facts of an extension. */
    @JvmStatic
    fun InfoDivider(changed: Int, composer: Composer?) = composer.source { currentComposer.node("VerticalDivider") }
}

object AnimeExtensionFilterScreenKt {
    /** One switch per extension language, on while the language is enabled; a click reports it. */
    @JvmStatic
    fun AnimeExtensionFilterContent(
        contentPadding: PaddingValues,
        state: AnimeExtensionFilterState.Success,
        onClickItem: Function1<*, *>,
        composer: Composer?,
        changed: Int,
    ) = composer.source {
        @Suppress("UNCHECKED_CAST")
        state.languages.forEach { LanguageSwitch(it, it in state.enabledLanguages, onClickItem as (String) -> Unit) }
    }
}

/** A switch for one extension [language]. */
@Composable
internal fun LanguageSwitch(language: String, enabled: Boolean, onClickItem: (String) -> Unit) {
    currentComposer.node("Switch", "text" to language, "checked" to enabled, "onClick" to { onClickItem(language) })
}
