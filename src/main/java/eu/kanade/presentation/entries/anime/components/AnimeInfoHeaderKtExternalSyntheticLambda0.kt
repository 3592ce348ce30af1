/*
 * Bundles four composable bodies behind one (Composer, Int) callback, all built from the same
 * onClick, modifier and text. Ids 0 and 2 draw a ChipKt.SuggestionChip directly, each with its own
 * remembered label lambda built from text. Id 1 defers to AnimeInfoHeaderKt.TagsChip, and any
 * other id defers to MangaInfoHeaderKt.TagsChip.
 */
package eu.kanade.presentation.entries.anime.components

import androidx.compose.material3.ChipKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.Thread_jvmKt
import androidx.compose.ui.Modifier
import eu.kanade.presentation.entries.manga.components.MangaInfoHeaderKt
import eu.kanade.presentation.more.storage.StorageItemKtExternalSyntheticLambda7

// classId selects which of the merged lambda bodies runs.
class AnimeInfoHeaderKtExternalSyntheticLambda0(
    val onClick: () -> Unit,
    val modifier: Modifier,
    val text: String,
    val classId: Int,
) : (Composer, Int) -> Unit {
    /**
     * Only reorders the arguments into the primary constructor, so callers can pass text first and
     * still pick the branch by classId.
     */
    constructor(text: String, modifier: Modifier, onClick: () -> Unit, flags: Int, classId: Int) :
        this(onClick, modifier, text, classId)

    override fun invoke(composer: Composer, changed: Int) {
        when (classId) {
            0 -> {
                val impl = composer as ComposerImpl
                // The body runs unless the low two bits of changed equal 2 and the composer allows
                // skipping. For example, changed = 2 gives 2 and 3 = 2, so the composer may jump
                // to the group end, while changed = 3 always runs the body.
                if (impl.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // The label is remembered under a fixed key that differs from the one in
                    // branch 2, so the two chip variants keep separate remembered lambdas.
                    val label = Thread_jvmKt.rememberComposableLambda(
                        790606488,
                        StorageItemKtExternalSyntheticLambda7(text, 8),
                        impl,
                    )
                    ChipKt.SuggestionChip(onClick, label, modifier, false, null, null, null, null, impl, 48)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            1 -> {
                AnimeInfoHeaderKt.TagsChip(text, modifier, onClick, composer, Updater.updateChangedFlags(49))
            }
            2 -> {
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(changed and 3 != 2, changed and 1)) {
                    val label = Thread_jvmKt.rememberComposableLambda(
                        -1835029480,
                        StorageItemKtExternalSyntheticLambda7(text, 10),
                        impl,
                    )
                    // Same chip call as branch 0; only the label's key and the selector passed
                    // alongside text differ.
                    ChipKt.SuggestionChip(onClick, label, modifier, false, null, null, null, null, impl, 48)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            else -> {
                MangaInfoHeaderKt.TagsChip(text, modifier, onClick, composer, Updater.updateChangedFlags(49))
            }
        }
    }
}
