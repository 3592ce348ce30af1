package eu.kanade.presentation.browse.manga

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import eu.kanade.presentation.browse.anime.LanguageSwitch
import eu.kanade.tachiyomi.ui.browse.manga.extension.MangaExtensionFilterState
import tachiyomi.domain.source.manga.model.Source
import tachiyomi.presentation.core.components.LabeledCheckbox
import tachiyomi.presentation.core.util.source

/** A source of the manga source filter, checked while [enabled]; a click reports the source. */
@Composable
fun SourcesFilterItem(source: Source, enabled: Boolean, onClickItem: (Source) -> Unit, modifier: Modifier) {
    LabeledCheckbox(source.name, enabled) { onClickItem(source) }
}

object MangaExtensionFilterScreenKt {
    /** One switch per extension language, on while the language is enabled; a click reports it. */
    @JvmStatic
    fun ExtensionFilterContent(
        contentPadding: PaddingValues,
        state: MangaExtensionFilterState.Success,
        onClickItem: Function1<*, *>,
        composer: Composer?,
        changed: Int,
    ) = composer.source {
        @Suppress("UNCHECKED_CAST")
        state.languages.forEach { LanguageSwitch(it, it in state.enabledLanguages, onClickItem as (String) -> Unit) }
    }
}

/** Cached toolbar content that no screen of this tree composes. */
class `MangaExtensionDetailsScreenKt$$ExternalSyntheticLambda22`(id: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = Unit
}
