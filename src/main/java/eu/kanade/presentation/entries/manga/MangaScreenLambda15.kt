/*
 * Wraps the manga screen's state and callbacks as a composable that takes the content padding and
 * draws a pull-to-refresh chapter screen. Each invocation passes the refresh flag, lock flag and
 * refresh callback to PullRefresh, and builds its content as a MangaContentLambda39 from the
 * padding given to invoke and every stored field except insets, density, onRefresh and
 * topPaddingPx. Those four serve only the refresh action and the placement of the indicator. The
 * class keeps no state of its own, and topPaddingPx is its only mutable input, which it reads but
 * never writes.
 */
package eu.kanade.presentation.entries.manga

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import eu.kanade.presentation.entries.manga.components.ChapterDownloadAction
import eu.kanade.tachiyomi.ui.entries.manga.ChapterList
import eu.kanade.tachiyomi.ui.entries.manga.MangaScreenModel
import java.time.Instant
import tachiyomi.domain.items.chapter.model.Chapter
import tachiyomi.domain.library.service.LibraryPreferences
import tachiyomi.presentation.core.components.material.PullRefresh

/**
 * Holds everything the screen body needs as immutable fields, so one object can fill a composable
 * slot that takes PaddingValues; a new state or callback needs a new instance.
 */
internal class MangaScreenLambda15(
    private val success: MangaScreenModel.State.Success,
    private val isLocked: Boolean,
    private val insets: PaddingValues,
    private val direction: LayoutDirection,
    private val density: Density,
    private val onRefresh: () -> Unit,
    private val topPaddingPx: MutableIntState,
    private val onCoverClicked: () -> Unit,
    private val onDownloadChapter: (List<ChapterList.Item>, ChapterDownloadAction) -> Unit,
    private val nextUpdate: Instant,
    private val onAddToLibraryClicked: () -> Unit,
    private val onWebViewClicked: () -> Unit,
    private val onWebViewLongClicked: () -> Unit,
    private val onTrackingClicked: () -> Unit,
    private val onEditIntervalClicked: () -> Unit,
    private val onEditCategoryClicked: () -> Unit,
    private val onChapterClicked: (ChapterList.Item) -> Unit,
    private val onBookmarkClicked: (ChapterList.Item) -> Unit,
    private val listState: LazyListState,
    private val selectedItems: List<ChapterList.Item>,
    private val onFilterButtonClicked: () -> Unit,
    private val chapters: List<ChapterList>,
    private val startSwipeAction: LibraryPreferences.ChapterSwipeAction,
    private val endSwipeAction: LibraryPreferences.ChapterSwipeAction,
    private val onMarkPreviousAsReadClicked: (ChapterList.Item) -> Unit,
    private val onChapterSwipe: (ChapterList.Item, LibraryPreferences.ChapterSwipeAction) -> Unit,
    private val onChapterSelected: (ChapterList.Item, Boolean, Boolean, Boolean) -> Unit,
    private val onMarkAsReadClicked: (Chapter, Boolean) -> Unit,
) : @Composable (PaddingValues) -> Unit {
    // contentPadding, not insets, goes to the content, while insets only set the indicator's start
    // and end; reading topPaddingPx.intValue during composition makes this recompose whenever that
    // state changes.
    @Composable
    override fun invoke(contentPadding: PaddingValues) {
        // The indicator's top is topPaddingPx converted from pixels to dp with the given density,
        // e.g. 168 px at density 3.0 gives 56.dp; start and end are resolved against direction, so
        // in a right-to-left layout start is the right-hand inset. refreshing follows
        // success.isRefreshingData, and refresh is disabled whenever isLocked is true.
        PullRefresh(
            refreshing = success.isRefreshingData,
            enabled = !isLocked,
            onRefresh = onRefresh,
            // Indicator sits below the top bar, inside the horizontal insets
            indicatorPadding = PaddingValues(
                start = insets.calculateStartPadding(direction),
                top = with(density) { topPaddingPx.intValue.toDp() },
                end = insets.calculateEndPadding(direction),
            ),
            content = MangaContentLambda39(
                paddingValues = contentPadding,
                direction = direction,
                success = success,
                onCoverClicked = onCoverClicked,
                onDownloadChapter = onDownloadChapter,
                nextUpdate = nextUpdate,
                onAddToLibraryClicked = onAddToLibraryClicked,
                onWebViewClicked = onWebViewClicked,
                onWebViewLongClicked = onWebViewLongClicked,
                onTrackingClicked = onTrackingClicked,
                onEditIntervalClicked = onEditIntervalClicked,
                onEditCategoryClicked = onEditCategoryClicked,
                onChapterClicked = onChapterClicked,
                onBookmarkClicked = onBookmarkClicked,
                listState = listState,
                selectedItems = selectedItems,
                isLocked = isLocked,
                onFilterButtonClicked = onFilterButtonClicked,
                chapters = chapters,
                startSwipeAction = startSwipeAction,
                endSwipeAction = endSwipeAction,
                onMarkPreviousAsReadClicked = onMarkPreviousAsReadClicked,
                onChapterSwipe = onChapterSwipe,
                onChapterSelected = onChapterSelected,
                onMarkAsReadClicked = onMarkAsReadClicked,
            ),
        )
    }
}
