/*
 * Lays out the manga screen by emitting named nodes on the current composer and handing larger
 * pieces to helper lambda classes, with all state coming in from `MangaScreenModel.State.Success`
 * and every user action going out through callbacks. Selection is not stored here: each
 * composition filters `state.chapters` for selected items, and that list picks the top-bar mode,
 * the back behaviour and the bottom area. `MangaContentLambda39` wires each chapter row through a
 * lock gate. `SharedMangaBottomActionMenu` shows only the actions that apply to the current
 * selection. The private `action` helper builds every labelled icon button in the file.
 */
package eu.kanade.presentation.entries.manga

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material3.CardKt
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import eu.kanade.presentation.entries.manga.components.ChapterDownloadAction
import eu.kanade.presentation.entries.manga.components.MangaInfoHeaderKt
import eu.kanade.presentation.entries.manga.components.MangaInfoHeaderLambda15
import eu.kanade.presentation.entries.manga.components.MangaInfoHeaderLambda17
import eu.kanade.tachiyomi.ui.entries.manga.ChapterList
import eu.kanade.tachiyomi.ui.entries.manga.MangaScreenModel
import java.time.Instant
import tachiyomi.domain.items.chapter.model.Chapter
import tachiyomi.domain.library.service.LibraryPreferences
import tachiyomi.i18n.MR
import tachiyomi.presentation.core.i18n.stringResource
import tachiyomi.presentation.core.util.namedIcon

/**
 * The manga screen: a top bar (back, title, download and settings; or the selection count with
 * clear and invert), the manga's header and chapter list under pull-to-refresh, the selection
 * action bar while chapters are selected, else the start/resume button, and the snackbar host.
 * While chapters are selected, back clears the selection through [onAllChapterSelected]; the
 * action bar marks each selected chapter read or unread through [onMarkAsReadClicked].
 */
@Composable
fun MangaScreen(
    state: MangaScreenModel.State.Success,
    snackbarHostState: SnackbarHostState,
    nextUpdate: Instant,
    isLocked: Boolean,
    startSwipeAction: LibraryPreferences.ChapterSwipeAction,
    endSwipeAction: LibraryPreferences.ChapterSwipeAction,
    onBackClicked: () -> Unit,
    onChapterClicked: (ChapterList.Item) -> Unit,
    onDownloadChapter: (List<ChapterList.Item>, ChapterDownloadAction) -> Unit,
    onCoverClicked: () -> Unit,
    onAddToLibraryClicked: () -> Unit,
    onWebViewClicked: () -> Unit,
    onWebViewLongClicked: () -> Unit,
    onBookmarkClicked: (ChapterList.Item) -> Unit,
    onTrackingClicked: () -> Unit,
    onEditIntervalClicked: () -> Unit,
    onContinueReading: () -> Unit,
    onMarkAsReadClicked: (Chapter, Boolean) -> Unit,
    onEditCategoryClicked: () -> Unit,
    onDownloadActionClicked: () -> Unit,
    onMarkPreviousAsReadClicked: (ChapterList.Item) -> Unit,
    onRefresh: () -> Unit,
    onFilterButtonClicked: () -> Unit,
    onSettingsClicked: () -> Unit,
    onMultiBookmarkClicked: (List<ChapterList.Item>, Boolean) -> Unit,
    onMultiDownloadClicked: (List<ChapterList.Item>, ChapterDownloadAction) -> Unit,
    onMultiMarkPreviousAsReadClicked: (ChapterList.Item) -> Unit,
    onMultiDeleteClicked: (ChapterList.Item) -> Unit,
    onChapterSwipe: (ChapterList.Item, LibraryPreferences.ChapterSwipeAction) -> Unit,
    onChapterSelected: (ChapterList.Item, Boolean, Boolean, Boolean) -> Unit,
    onAllChapterSelected: (Boolean) -> Unit,
    onInvertSelection: () -> Unit,
) {
    // The composer is taken once so nodes can be emitted on it directly.
    val composer = currentComposer
    // This is recomputed on every composition and keeps the order of `state.chapters`. Nothing
    // else holds the selection, so callbacks must update the state for it to change.
    val selected = state.chapters.filter { it.selected }
    // An empty selection puts the whole screen back in normal mode: the title, the download and
    // settings buttons, and the start/resume button.
    val selecting = selected.isNotEmpty()
    // `remember` keeps the scroll position and the top padding, which starts at 0, across
    // recompositions. Both are handed to the content lambda below.
    val listState = remember { LazyListState() }
    val topPaddingPx = remember { ParcelableSnapshotMutableIntState(0) }
    // The layout direction comes from the composition local and is passed down to the content.
    val direction = composer.consume(CompositionLocalsKt.LocalLayoutDirection)
    // This maps chapters back to their selected list items and drops any chapter that is not
    // selected. For example, with A and B selected, `itemsOf([B, C])` gives `[B]`. Membership uses
    // `Chapter`'s `equals`.
    fun itemsOf(chapters: List<Chapter>) = selected.filter { it.chapter in chapters }
    composer.node("Scaffold") {
        composer.node("TopAppBar") {
            // One icon button serves as both back and clear-selection. Only the icon changes here,
            // a close icon while selecting and a back arrow otherwise.
            IconButton(onClick = MangaScreenLambda3(selecting, onAllChapterSelected, onBackClicked, 0)) {
                Icon(imageVector = if (selecting) Icons.Outlined.Close else namedIcon("AutoMirrored.Outlined.ArrowBack"), contentDescription = null)
            }
            // While selecting, the bar shows the count as a bare number (3 selected shows "3") and
            // an invert button that calls `onInvertSelection` directly.
            if (selecting) {
                Text(text = "${selected.size}")
                IconButton(onClick = onInvertSelection) {
                    Icon(imageVector = namedIcon("Outlined.FlipToBack"), contentDescription = stringResource(MR.strings.action_select_inverse))
                }
            } else {
                // When nothing is selected, the bar shows the manga title and the download and
                // settings actions.
                Text(text = state.manga.title)
                action(MR.strings.action_download, "Outlined.Download", onDownloadActionClicked)
                action(MR.strings.action_settings, "Outlined.Settings", onSettingsClicked)
            }
        }
        // The content lambda receives the state, the lock flag, the remembered list and padding
        // state, the selection and all the per-chapter callbacks. It is invoked at once with empty
        // padding.
        MangaScreenLambda15(
            state, isLocked, PaddingValues(), direction, Density(1f), onRefresh, topPaddingPx, onCoverClicked, onDownloadChapter,
            nextUpdate, onAddToLibraryClicked, onWebViewClicked, onWebViewLongClicked, onTrackingClicked, onEditIntervalClicked,
            onEditCategoryClicked, onChapterClicked, onBookmarkClicked, listState, selected, onFilterButtonClicked, state.chapters,
            startSwipeAction, endSwipeAction, onMarkPreviousAsReadClicked, onChapterSwipe, onChapterSelected, onMarkAsReadClicked,
        ).invoke(PaddingValues())
        // The bottom area is exactly one of three things: the selection action bar, the
        // start/resume button, or nothing when there are no chapters.
        if (selecting) {
            // The bar works in `Chapter` lists, so these adapters turn them back into selected
            // items. Bookmark calls `onMultiBookmarkClicked` once with all matching items.
            // Mark-previous and delete call their callback once per item. Mark-read calls
            // `onMarkAsReadClicked` once per chapter, so 4 chapters make 4 calls.
            MangaScreenLambda36(
                selected,
                { chapters, bookmarked -> onMultiBookmarkClicked(itemsOf(chapters), bookmarked) },
                onMultiDownloadClicked,
                { chapter -> itemsOf(listOf(chapter)).forEach(onMultiMarkPreviousAsReadClicked) },
                { chapters, read -> chapters.forEach { onMarkAsReadClicked(it, read) } },
                { chapters -> itemsOf(chapters).forEach(onMultiDeleteClicked) },
                1f,
                Modifier,
            ).invoke()
        } else if (state.chapters.isNotEmpty()) {
            // Resume applies if any chapter is read or has a page read. If every chapter is unread
            // with `lastPageRead` 0, this passes 0, otherwise 1.
            val resume = state.chapters.any { it.chapter.read || it.chapter.lastPageRead > 0 }
            // The button is handed an empty `AnimatedVisibilityScope` object as its receiver.
            MangaScreenLambda21(onContinueReading, listState, state, if (resume) 1 else 0).invoke(object : AnimatedVisibilityScope {})
        }
        // The snackbar host is emitted last, after the content and the bottom area.
        CardKt.SnackbarHost(snackbarHostState, Modifier, null, composer, 0)
    }
}

/** Text of the start/resume button: "Start" for [id] 0, else "Resume". */
internal class MangaContentLambda40(success: MangaScreenModel.State.Success, private val id: Int) : @Composable () -> Unit {
    /**
     * `success` is taken by the constructor, but only `id` picks the text.
     */
    @Composable
    override fun invoke() {
        // The label is resolved on each composition, so it follows the current locale.
        Text(text = stringResource(if (id == 0) MR.strings.action_start else MR.strings.action_resume))
    }
}

/**
 * The manga's header, then its chapter list. The header is the info box (clicking the cover runs
 * [onCoverClicked]), the action row ([nextUpdate] and [onAddToLibraryClicked] to
 * [onEditCategoryClicked] in [MangaActionRow]'s order), the description, and the chapter filter
 * button ([onFilterButtonClicked]). Each row shows the chapter's name, marked selected and read; a
 * click opens it through [onChapterClicked], or while selecting toggles it through
 * [onChapterSelected], and a long click starts or extends the selection. A swipe runs
 * [onChapterSwipe] with the start or end action; the row's buttons download it
 * ([onDownloadChapter]), toggle its bookmark ([onBookmarkClicked]), mark the ones before as read
 * ([onMarkPreviousAsReadClicked]) and mark it read or unread ([onMarkAsReadClicked]). While
 * [isLocked] every action is disabled.
 */
internal class MangaContentLambda39(
    paddingValues: PaddingValues,
    direction: LayoutDirection,
    private val success: MangaScreenModel.State.Success,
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
    listState: LazyListState,
    private val selectedItems: List<ChapterList.Item>,
    private val isLocked: Boolean,
    private val onFilterButtonClicked: () -> Unit,
    private val chapters: List<ChapterList>,
    private val startSwipeAction: LibraryPreferences.ChapterSwipeAction,
    private val endSwipeAction: LibraryPreferences.ChapterSwipeAction,
    private val onMarkPreviousAsReadClicked: (ChapterList.Item) -> Unit,
    private val onChapterSwipe: (ChapterList.Item, LibraryPreferences.ChapterSwipeAction) -> Unit,
    private val onChapterSelected: (ChapterList.Item, Boolean, Boolean, Boolean) -> Unit,
    private val onMarkAsReadClicked: (Chapter, Boolean) -> Unit,
) : @Composable () -> Unit {
    /**
     * Every callback in the rows and header goes through this gate, which checks `isLocked` when
     * clicked. A locked screen therefore drops the action even where a node ignores its `enabled`
     * flag. Because `isLocked` is a `val`, each instance is locked or unlocked for its whole life.
     */
    private fun act(action: () -> Unit): () -> Unit = { if (!isLocked) action() }

    /**
     * The header comes first (info box, action row, optional description, filter button), then one
     * row for each chapter item.
     */
    @Composable
    override fun invoke() {
        val composer = currentComposer
        val manga = success.manga
        // The description starts collapsed. This state survives recomposition but resets to
        // collapsed if the content leaves composition.
        val expanded = remember { mutableStateOf(false) }
        // The list node gets `enabled` as the opposite of the lock, matching what `act` enforces.
        composer.node("LazyColumn", "enabled" to !isLocked) {
            // The header box is built in its phone layout with an empty source name, and its
            // search callback does nothing. Only the cover click is passed through the lock gate.
            MangaInfoHeaderLambda15(false, 0f, manga, "", false, act(onCoverClicked), { _, _ -> }, Modifier, 0).invoke(composer, 0)
            // The action row gets the favorite flag, a tracking count of 0 and `nextUpdate`. Its
            // six callbacks all pass through `act`.
            MangaInfoHeaderLambda17(
                manga.favorite, 0, nextUpdate, false, act(onAddToLibraryClicked), act(onWebViewClicked), act(onWebViewLongClicked), act(onTrackingClicked), act(onEditIntervalClicked), act(onEditCategoryClicked), Modifier, 0,
            ).invoke(composer, 0)
            // When the manga has no description, neither the text nor its expand button is
            // emitted. The description's search and copy callbacks are no-ops here.
            manga.description?.let { description ->
                MangaInfoHeaderKt.ExpandableMangaDescription(expanded.value, description, { expanded.value = !expanded.value }, { _: String -> }, { _: String -> }, Modifier, composer, 0)
            }
            // The filter button is both disabled and gated while locked.
            IconButton(onClick = act(onFilterButtonClicked), enabled = !isLocked) { Icon(imageVector = namedIcon("Outlined.FilterList"), contentDescription = null) }
            // Only `ChapterList.Item` entries become rows, and any other kind of `ChapterList`
            // entry is skipped.
            chapters.filterIsInstance<ChapterList.Item>().forEach { item ->
                val chapter = item.chapter
                // The mode is checked at click time against `selectedItems`, which was captured
                // when this instance was built. With no selection the chapter opens. Otherwise its
                // selection flips, so a selected item is passed `false`.
                val onClick = {
                    if (selectedItems.isEmpty()) onChapterClicked(item) else onChapterSelected(item, !item.selected, true, false)
                }
                // A long click always asks to select the item, with all three flags true. A swipe
                // hands the row's item to `onChapterSwipe` along with the action configured for
                // that side.
                composer.node(
                    "ChapterListItem",
                    "text" to item.chapter.name,
                    "selected" to item.selected,
                    "read" to item.chapter.read,
                    "enabled" to !isLocked,
                    "onClick" to act(onClick),
                    "onLongClick" to act { onChapterSelected(item, true, true, true) },
                    "startSwipeAction" to startSwipeAction,
                    "onSwipeStart" to act { onChapterSwipe(item, startSwipeAction) },
                    "endSwipeAction" to endSwipeAction,
                    "onSwipeEnd" to act { onChapterSwipe(item, endSwipeAction) },
                ) {
                    // The row download asks for this single item with `START`.
                    action(MR.strings.action_download, "Outlined.Download", act { onDownloadChapter(listOf(item), ChapterDownloadAction.START) }, !isLocked)
                    // The bookmark button's label and icon follow the current bookmark flag, but
                    // both branches call the same toggle callback.
                    if (chapter.bookmark) {
                        action(MR.strings.action_remove_bookmark, "Outlined.BookmarkRemove", act { onBookmarkClicked(item) }, !isLocked)
                    } else {
                        action(MR.strings.action_bookmark, "Outlined.BookmarkAdd", act { onBookmarkClicked(item) }, !isLocked)
                    }
                    // Marking earlier chapters as read is offered on every row, whatever the row's
                    // own state.
                    action(MR.strings.action_mark_previous_as_read, "Outlined.DoneAll", act { onMarkPreviousAsReadClicked(item) }, !isLocked)
                    // A read chapter offers mark-as-unread (`false`), and an unread one offers
                    // mark-as-read (`true`).
                    if (chapter.read) {
                        action(MR.strings.action_mark_as_unread, "Outlined.RemoveDone", act { onMarkAsReadClicked(chapter, false) }, !isLocked)
                    } else {
                        action(MR.strings.action_mark_as_read, "Outlined.DoneAll", act { onMarkAsReadClicked(chapter, true) }, !isLocked)
                    }
                }
            }
        }
    }
}

/** An icon button labelled [label], showing [icon]. */
@Composable
private fun action(label: dev.icerock.moko.resources.StringResource, icon: String, onClick: () -> Unit, enabled: Boolean = true) {
    // The label is resolved once and used as the icon's content description, so the button has no
    // visible text.
    val text = stringResource(label)
    IconButton(onClick = onClick, enabled = enabled) { Icon(imageVector = namedIcon(icon), contentDescription = text) }
}

/**
 * The action bar of the selected chapters: bookmark or unbookmark, mark read or unread, mark the
 * ones before as read (one chapter selected), download and delete.
 */
@Composable
fun SharedMangaBottomActionMenu(
    selected: List<ChapterList.Item>,
    onBookmark: (List<Chapter>, Boolean) -> Unit,
    onDownload: (List<ChapterList.Item>, ChapterDownloadAction) -> Unit,
    onMarkPreviousAsRead: (Chapter) -> Unit,
    onMarkAsRead: (List<Chapter>, Boolean) -> Unit,
    onDelete: (List<Chapter>) -> Unit,
    fillFraction: Float,
    modifier: Modifier,
) {
    // The selected items are mapped to their chapters once, and the conditions below are tested
    // against that list.
    val chapters = selected.map { it.chapter }
    currentComposer.node("BottomActionMenu") {
        // The bookmark and unbookmark tests are independent, so a mixed selection shows both. For
        // example, one bookmarked and one plain chapter show both buttons.
        if (chapters.any { !it.bookmark }) action(MR.strings.action_bookmark, "Outlined.BookmarkAdd", MangaScreenLambda29(0, selected, onBookmark))
        if (chapters.any { it.bookmark }) action(MR.strings.action_remove_bookmark, "Outlined.BookmarkRemove", MangaScreenLambda29(1, selected, onBookmark))
        // Read state works the same way: mark-read appears if any chapter is unread, and
        // mark-unread appears if any is read.
        if (chapters.any { !it.read }) action(MR.strings.action_mark_as_read, "Outlined.DoneAll", MangaScreenLambda29(2, selected, onMarkAsRead))
        if (chapters.any { it.read }) action(MR.strings.action_mark_as_unread, "Outlined.RemoveDone", MangaScreenLambda29(3, selected, onMarkAsRead))
        // Mark-previous only appears when exactly one chapter is selected.
        if (selected.size == 1) action(MR.strings.action_mark_previous_as_read, "Outlined.DoneAll", MangaScreenLambda33(onMarkPreviousAsRead, selected, 0))
        // Download and delete are always shown, whatever the selection.
        action(MR.strings.action_download, "Outlined.Download", MangaScreenLambda29(4, selected, onDownload))
        action(MR.strings.action_delete, "Outlined.Delete", MangaScreenLambda33(onDelete, selected, 1))
    }
}
