/*
 * Re-enters AnimeInfoHeaderKt.AnimeInfoBox_Uww_Ezs with the layout flag, padding, anime, source
 * details, callbacks, modifier and defaults it was built with.
 */
package eu.kanade.presentation.entries.anime.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import tachiyomi.domain.entries.anime.model.Anime

class AnimeInfoHeaderKtExternalSyntheticLambda27(
    val largeLayout: Boolean,
    val padding: Float,
    val anime: Anime,
    val sourceName: String,
    val isStubSource: Boolean,
    val onClick: () -> Unit,
    val onSearch: (String, Boolean) -> Unit,
    val modifier: Modifier,
    changed: Int,
    val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * The Int given to invoke is ignored; each call rebuilds the info box from the captured
     * fields.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        val updateChangedFlags = Updater.updateChangedFlags(27655)
        AnimeInfoHeaderKt.AnimeInfoBox_Uww_Ezs(
            largeLayout, padding, anime, sourceName, isStubSource, onClick, onSearch, modifier, composer,
            updateChangedFlags, defaults,
        )
    }
}
