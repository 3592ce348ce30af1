/*
 * Wraps the whole manga screen as a no-argument composable: the success state, snackbar host, next
 * update time, lock flag, two swipe actions and 26 callbacks are stored at construction and handed
 * unchanged to MangaScreen on every invocation. Nothing is transformed or defaulted on the way, so
 * all behaviour lives in MangaScreen and in the callbacks supplied by whoever builds this object.
 */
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
 * The 32 fields are declared in the same order the call below passes them; adding, removing or
 * moving one means changing the constructor and the call together.
 */
internal class MangaScreenLambda2(
    private val success: MangaScreenModel.State.Success,
    private val snackbarHostState: SnackbarHostState,
    private val nextUpdate: Instant,
    private val isLocked: Boolean,
    private val startSwipeAction: LibraryPreferences.ChapterSwipeAction,
    private val endSwipeAction: LibraryPreferences.ChapterSwipeAction,
    private val onBackClicked: () -> Unit,
    private val onChapterClicked: (ChapterList.Item) -> Unit,
    private val onDownloadChapter: (List<ChapterList.Item>, ChapterDownloadAction) -> Unit,
    private val onCoverClicked: () -> Unit,
    private val onAddToLibraryClicked: () -> Unit,
    private val onWebViewClicked: () -> Unit,
    private val onWebViewLongClicked: () -> Unit,
    private val onBookmarkClicked: (ChapterList.Item) -> Unit,
    private val onTrackingClicked: () -> Unit,
    private val onEditIntervalClicked: () -> Unit,
    private val onContinueReading: () -> Unit,
    private val onMarkAsReadClicked: (Chapter, Boolean) -> Unit,
    private val onEditCategoryClicked: () -> Unit,
    private val onDownloadActionClicked: () -> Unit,
    private val onMarkPreviousAsReadClicked: (ChapterList.Item) -> Unit,
    private val onRefresh: () -> Unit,
    private val onFilterButtonClicked: () -> Unit,
    private val onSettingsClicked: () -> Unit,
    private val onMultiBookmarkClicked: (List<ChapterList.Item>, Boolean) -> Unit,
    private val onMultiDownloadClicked: (List<ChapterList.Item>, ChapterDownloadAction) -> Unit,
    private val onMultiMarkPreviousAsReadClicked: (ChapterList.Item) -> Unit,
    private val onMultiDeleteClicked: (ChapterList.Item) -> Unit,
    private val onChapterSwipe: (ChapterList.Item, LibraryPreferences.ChapterSwipeAction) -> Unit,
    private val onChapterSelected: (ChapterList.Item, Boolean, Boolean, Boolean) -> Unit,
    private val onAllChapterSelected: (Boolean) -> Unit,
    private val onInvertSelection: () -> Unit,
) : @Composable () -> Unit {
    // Each invocation reads the references captured at construction, since every field is a val,
    // so updated state reaches the screen only through a new instance or through objects that
    // change themselves, such as the snackbar host.
    @Composable
    override fun invoke() {
        // Arguments are positional, so correctness depends on MangaScreen declaring its parameters
        // in this same order; neighbours of one type, such as the four () -> Unit callbacks from
        // onCoverClicked to onWebViewLongClicked, or onMultiMarkPreviousAsReadClicked and
        // onMultiDeleteClicked, would still compile if swapped but would trigger the wrong action.
        MangaScreen(
            success,
            snackbarHostState,
            nextUpdate,
            isLocked,
            startSwipeAction,
            endSwipeAction,
            onBackClicked,
            onChapterClicked,
            onDownloadChapter,
            onCoverClicked,
            onAddToLibraryClicked,
            onWebViewClicked,
            onWebViewLongClicked,
            onBookmarkClicked,
            onTrackingClicked,
            onEditIntervalClicked,
            onContinueReading,
            onMarkAsReadClicked,
            onEditCategoryClicked,
            onDownloadActionClicked,
            onMarkPreviousAsReadClicked,
            onRefresh,
            onFilterButtonClicked,
            onSettingsClicked,
            onMultiBookmarkClicked,
            onMultiDownloadClicked,
            onMultiMarkPreviousAsReadClicked,
            onMultiDeleteClicked,
            onChapterSwipe,
            onChapterSelected,
            onAllChapterSelected,
            onInvertSelection,
        )
    }
}
