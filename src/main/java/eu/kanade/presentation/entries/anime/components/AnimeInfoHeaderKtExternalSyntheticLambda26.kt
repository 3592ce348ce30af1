/*
 * Draws the title block of an entry header for either an anime or a manga. classId chooses the
 * family, and largeLayout chooses the small or large composable. The entry is held as Serializable
 * and cast to Anime for id 0 or to Manga for any other id. It is then passed on with padding,
 * source name, stub flag and both callbacks. Each layout call sits in its own replace group.
 */
package eu.kanade.presentation.entries.anime.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import eu.kanade.presentation.entries.manga.components.MangaInfoHeaderKt
import java.io.Serializable
import tachiyomi.domain.entries.anime.model.Anime
import tachiyomi.domain.entries.manga.model.Manga

// classId selects which of the merged lambda bodies runs.
class AnimeInfoHeaderKtExternalSyntheticLambda26(
    val largeLayout: Boolean,
    val padding: Float,
    val entry: Serializable,
    val sourceName: String,
    val isStubSource: Boolean,
    val onClick: () -> Unit,
    val onSearch: (String, Boolean) -> Unit,
    val classId: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (classId) {
            0 -> {
                val impl = composer as ComposerImpl
                // Skips when the low two bits of changed are 2 and the composer permits it.
                if (impl.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // entry must be an Anime for this id; any other type throws
                    // ClassCastException.
                    val anime = entry as Anime
                    if (!largeLayout) {
                        // Each branch uses a distinct group key, so flipping largeLayout discards
                        // the other layout's slots instead of reusing them. Each end(false) closes
                        // the group started just before it.
                        impl.startReplaceGroup(606639652)
                        AnimeInfoHeaderKt.AnimeAndSourceTitlesSmall_PBTpf3Q(
                            padding, anime, sourceName, isStubSource, onClick, onSearch, impl, 0,
                        )
                        impl.end(false)
                    } else {
                        impl.startReplaceGroup(606988836)
                        AnimeInfoHeaderKt.AnimeAndSourceTitlesLarge_PBTpf3Q(
                            padding, anime, sourceName, isStubSource, onClick, onSearch, impl, 0,
                        )
                        impl.end(false)
                    }
                } else {
                    impl.skipToGroupEnd()
                }
            }
            else -> {
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // entry must be a Manga here, or the cast throws ClassCastException.
                    val manga = entry as Manga
                    if (!largeLayout) {
                        impl.startReplaceGroup(1397551908)
                        MangaInfoHeaderKt.MangaAndSourceTitlesSmall_PBTpf3Q(
                            padding, manga, sourceName, isStubSource, onClick, onSearch, impl, 0,
                        )
                        impl.end(false)
                    } else {
                        impl.startReplaceGroup(1397901092)
                        MangaInfoHeaderKt.MangaAndSourceTitlesLarge_PBTpf3Q(
                            padding, manga, sourceName, isStubSource, onClick, onSearch, impl, 0,
                        )
                        impl.end(false)
                    }
                } else {
                    impl.skipToGroupEnd()
                }
            }
        }
    }
}
