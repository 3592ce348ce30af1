/*
 * Builds the anime form of the entry header by handing each part to the shared builders in the
 * manga components package, so anime and manga headers share one layout. The info box holds the
 * titles, the titles hold the content-info line, and each reads its fields off `Anime`. The only
 * anime-specific logic is the `TextAction` factory, which decides what a click (search) or long
 * click (copy) on the title, author or artist does. That factory reads the Android `Context` from
 * the composer when it is built, so it has to be built while composing.
 */
package eu.kanade.presentation.entries.anime.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import eu.kanade.presentation.entries.manga.components.TextAction
import eu.kanade.presentation.entries.manga.components.actionButton
import eu.kanade.presentation.entries.manga.components.contentInfo
import eu.kanade.presentation.entries.manga.components.infoBox
import eu.kanade.presentation.entries.manga.components.titles
import tachiyomi.domain.entries.anime.model.Anime

/** The anime forms of the entry header: info box, titles, content-info line, action button and tag chip. */
object AnimeInfoHeaderKt {
    /**
     * The cover goes into the shared info box, and `isTabletUi` passes straight through to
     * `animeTitles` as the large-layout flag. A tablet therefore gets the large titles without
     * going through the Small or Large entry points below.
     */
    @JvmStatic
    fun AnimeInfoBox_Uww_Ezs(
        isTabletUi: Boolean, appBarPadding: Float, anime: Anime, sourceName: String, isStubSource: Boolean,
        onCoverClick: () -> Unit, doSearch: (String, Boolean) -> Unit, modifier: Modifier, composer: Composer?, changed: Int, defaults: Int,
    ) = infoBox(onCoverClick, composer) { animeTitles(isTabletUi, anime, sourceName, isStubSource, doSearch, composer) }

    /**
     * Small and Large differ only in the fixed `large` flag they hand to `animeTitles`: `false`
     * here, `true` below.
     */
    @JvmStatic
    fun AnimeAndSourceTitlesSmall_PBTpf3Q(
        appBarPadding: Float, anime: Anime, sourceName: String, isStubSource: Boolean, onCoverClick: () -> Unit,
        doSearch: (String, Boolean) -> Unit, composer: Composer?, changed: Int,
    ) = animeTitles(false, anime, sourceName, isStubSource, doSearch, composer)

    @JvmStatic
    fun AnimeAndSourceTitlesLarge_PBTpf3Q(
        appBarPadding: Float, anime: Anime, sourceName: String, isStubSource: Boolean, onCoverClick: () -> Unit,
        doSearch: (String, Boolean) -> Unit, composer: Composer?, changed: Int,
    ) = animeTitles(true, anime, sourceName, isStubSource, doSearch, composer)

    /**
     * The title row and the content-info line each build their own `TextAction` through
     * `animeAction`, so `LocalContext` is read once for each.
     */
    private fun animeTitles(large: Boolean, anime: Anime, sourceName: String, isStubSource: Boolean, doSearch: (String, Boolean) -> Unit, composer: Composer?) =
        titles(large, anime.title, animeAction(doSearch, composer), {
            // Color `0L` reaches `clickableText`, whose `takeIf { it != 0L }` turns it into a null
            // color, so these texts keep the default color.
            AnimeContentInfo_NRI8U6M(anime.title, anime.author, anime.artist, 0L, sourceName, isStubSource, doSearch, null, composer, 0, 0)
        }, composer)

    /** Title texts search and copy with id 0 of [AnimeInfoHeaderKtExternalSyntheticLambda15] and 14, author texts with id 1. */
    @Suppress("UNCHECKED_CAST")
    private fun animeAction(doSearch: (String, Boolean) -> Unit, composer: Composer?): TextAction {
        // The cast throws if `composer` is null or is not a `ComposerImpl`. The context read here
        // is captured by every copy handler made from this factory.
        val context = (composer as ComposerImpl).consume(LocalContext)
        // Calling the returned lambda only builds a handler, and nothing runs until the text is
        // clicked. The cast lets `doSearch` take a `String?`, so an absent author or artist can
        // still be handed to it.
        return { text, nullable, copy ->
            val id = if (nullable) 1 else 0
            if (copy) AnimeInfoHeaderKtExternalSyntheticLambda14(text, context, id)
            else AnimeInfoHeaderKtExternalSyntheticLambda15(text, doSearch as (String?, Boolean) -> Unit, id)
        }
    }

    /** The author and the artist (searched and copied like the title) and the source name. */
    @JvmStatic
    fun AnimeContentInfo_NRI8U6M(
        title: String, author: String?, artist: String?, color: Long, sourceName: String, isStubSource: Boolean,
        doSearch: (String, Boolean) -> Unit, textAlign: TextAlign?, composer: Composer?, changed: Int, defaults: Int,
    ) = contentInfo(author, artist, color, sourceName, isStubSource, animeAction(doSearch, composer), composer)

    /**
     * `color` goes to both the icon tint and the label text. The click and long-click callbacks
     * are attached to the shared button node as given.
     */
    @JvmStatic
    fun AnimeActionButton_fWhpE4E(
        title: String, icon: ImageVector, color: Long, onClick: () -> Unit, onLongClick: () -> Unit,
        composer: Composer?, changed: Int, defaults: Int,
    ) = actionButton(title, icon, color, onClick, onLongClick, composer)

    /** A genre chip; clicking it runs [onClick]. */
    @JvmStatic
    fun TagsChip(text: String, modifier: Modifier, onClick: () -> Unit, composer: Composer?, changed: Int) =
        AnimeInfoHeaderKtExternalSyntheticLambda0(onClick, modifier, text, 0).invoke(composer!!, 0)
}
