package eu.kanade.presentation.entries.manga

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import eu.kanade.presentation.entries.manga.components.ChapterDownloadAction
import eu.kanade.tachiyomi.ui.entries.manga.ChapterList
import eu.kanade.tachiyomi.ui.entries.manga.MangaScreenModel
import java.time.Instant
import tachiyomi.domain.items.chapter.model.Chapter
import tachiyomi.domain.library.service.LibraryPreferences

/**
 * Parameterless composable that renders MangaScreen with captured state and callbacks. Nothing is
 * transformed; every value is passed through as captured.
 */
internal class MangaScreenLambda2(
    private val success: MangaScreenModel.State.Success,
    private val snackbarHostState: SnackbarHostState,
    private val instant: Instant,
    private val isLocked: Boolean,
    private val startSwipeAction: LibraryPreferences.ChapterSwipeAction,
    private val endSwipeAction: LibraryPreferences.ChapterSwipeAction,
    private val onClick6: () -> Unit,
    private val onSelect7: (ChapterList.Item) -> Unit,
    private val onAction8: (List<ChapterList.Item>, ChapterDownloadAction) -> Unit,
    private val onClick9: () -> Unit,
    private val onClick10: () -> Unit,
    private val onClick11: () -> Unit,
    private val onClick12: () -> Unit,
    private val onSelect13: (ChapterList.Item) -> Unit,
    private val onClick14: () -> Unit,
    private val onClick15: () -> Unit,
    private val onClick16: () -> Unit,
    private val onAction17: (Chapter, Boolean) -> Unit,
    private val onClick18: () -> Unit,
    private val onClick19: () -> Unit,
    private val onSelect20: (ChapterList.Item) -> Unit,
    private val onClick21: () -> Unit,
    private val onClick22: () -> Unit,
    private val onClick23: () -> Unit,
    private val onAction24: (List<ChapterList.Item>, Boolean) -> Unit,
    private val onAction25: (List<ChapterList.Item>, ChapterDownloadAction) -> Unit,
    private val onSelect26: (ChapterList.Item) -> Unit,
    private val onSelect27: (ChapterList.Item) -> Unit,
    private val onAction28: (ChapterList.Item, LibraryPreferences.ChapterSwipeAction) -> Unit,
    private val content29: (ChapterList.Item, Boolean, Boolean, Boolean) -> Unit,
    private val onSelect30: (Boolean) -> Unit,
    private val onClick31: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The arguments are positional, so their order must match MangaScreen's parameter list
        // exactly. Many share a type, such as the () -> Unit and (ChapterList.Item) -> Unit
        // callbacks, so a swapped pair still compiles but wires the wrong action.
        MangaScreen(
            success,
            snackbarHostState,
            instant,
            isLocked,
            startSwipeAction,
            endSwipeAction,
            onClick6,
            onSelect7,
            onAction8,
            onClick9,
            onClick10,
            onClick11,
            onClick12,
            onSelect13,
            onClick14,
            onClick15,
            onClick16,
            onAction17,
            onClick18,
            onClick19,
            onSelect20,
            onClick21,
            onClick22,
            onClick23,
            onAction24,
            onAction25,
            onSelect26,
            onSelect27,
            onAction28,
            content29,
            onSelect30,
            onClick31,
        )
    }
}
