package eu.kanade.presentation.entries.manga

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import eu.kanade.presentation.entries.manga.components.ChapterDownloadAction
import eu.kanade.tachiyomi.ui.entries.manga.ChapterList
import eu.kanade.tachiyomi.ui.entries.manga.MangaScreenModel
import java.time.Instant
import tachiyomi.domain.items.chapter.model.Chapter
import tachiyomi.domain.library.service.LibraryPreferences
import tachiyomi.i18n.MR
import tachiyomi.presentation.core.i18n.stringResource
import tachiyomi.presentation.core.util.namedIcon

/**
 * The manga screen: a top bar (back, or the selection count with clear and invert), the chapter
 * list under pull-to-refresh, the selection action bar while chapters are selected, else the
 * start/resume button. Callbacks keep their positional names; the ones the host wires itself:
 * [onClick6] back, [onClick16] start/resume, [onClick21] refresh, [onSelect30] select all or none,
 * [onClick31] invert selection; the action bar books marks through [onAction24], reads through
 * [onAction17], downloads and deletes through [onAction25] and marks previous through [onSelect26].
 */
@Composable
fun MangaScreen(
    state: MangaScreenModel.State.Success,
    snackbarHostState: SnackbarHostState,
    nextUpdate: Instant,
    isLocked: Boolean,
    startSwipeAction: LibraryPreferences.ChapterSwipeAction,
    endSwipeAction: LibraryPreferences.ChapterSwipeAction,
    onClick6: () -> Unit,
    onSelect7: (ChapterList.Item) -> Unit,
    onAction8: (List<ChapterList.Item>, ChapterDownloadAction) -> Unit,
    onClick9: () -> Unit,
    onClick10: () -> Unit,
    onClick11: () -> Unit,
    onClick12: () -> Unit,
    onSelect13: (ChapterList.Item) -> Unit,
    onClick14: () -> Unit,
    onClick15: () -> Unit,
    onClick16: () -> Unit,
    onAction17: (Chapter, Boolean) -> Unit,
    onClick18: () -> Unit,
    onClick19: () -> Unit,
    onSelect20: (ChapterList.Item) -> Unit,
    onClick21: () -> Unit,
    onClick22: () -> Unit,
    onClick23: () -> Unit,
    onAction24: (List<ChapterList.Item>, Boolean) -> Unit,
    onAction25: (List<ChapterList.Item>, ChapterDownloadAction) -> Unit,
    onSelect26: (ChapterList.Item) -> Unit,
    onSelect27: (ChapterList.Item) -> Unit,
    onAction28: (ChapterList.Item, LibraryPreferences.ChapterSwipeAction) -> Unit,
    content29: (ChapterList.Item, Boolean, Boolean, Boolean) -> Unit,
    onSelect30: (Boolean) -> Unit,
    onClick31: () -> Unit,
) {
    val composer = currentComposer
    val selected = state.chapters.filter { it.selected }
    val selecting = selected.isNotEmpty()
    val listState = remember { LazyListState() }
    val topPaddingPx = remember { ParcelableSnapshotMutableIntState(0) }
    val direction = composer.consume(CompositionLocalsKt.LocalLayoutDirection)
    fun itemsOf(chapters: List<Chapter>) = selected.filter { it.chapter in chapters }
    composer.node("Scaffold") {
        composer.node("TopAppBar") {
            IconButton(onClick = MangaScreenLambda3(selecting, onSelect30, onClick6, 0)) {
                Icon(imageVector = if (selecting) Icons.Outlined.Close else namedIcon("AutoMirrored.Outlined.ArrowBack"), contentDescription = null)
            }
            if (selecting) {
                Text(text = "${selected.size}")
                IconButton(onClick = onClick31) {
                    Icon(imageVector = namedIcon("Outlined.FlipToBack"), contentDescription = stringResource(MR.strings.action_select_inverse))
                }
            } else {
                Text(text = state.manga.title)
            }
        }
        MangaScreenLambda15(
            state, isLocked, PaddingValues(), direction, Density(1f), onClick21, topPaddingPx, onClick9, onAction8, nextUpdate,
            onClick10, onClick11, onClick12, onClick14, onClick15, onClick18, onSelect7, onSelect13, listState, selected, onClick22,
            state.chapters, startSwipeAction, endSwipeAction, onSelect20, onAction28, content29, onAction17,
        ).invoke(PaddingValues())
        if (selecting) {
            MangaScreenLambda36(
                selected,
                { chapters, bookmarked -> onAction24(itemsOf(chapters), bookmarked) },
                onAction25,
                { chapter -> itemsOf(listOf(chapter)).forEach(onSelect26) },
                { chapters, read -> chapters.forEach { onAction17(it, read) } },
                { chapters -> onAction25(itemsOf(chapters), ChapterDownloadAction.DELETE) },
                1f,
                Modifier,
            ).invoke()
        } else if (state.chapters.isNotEmpty()) {
            val resume = state.chapters.any { it.chapter.read || it.chapter.lastPageRead > 0 }
            MangaScreenLambda21(onClick16, listState, state, if (resume) 1 else 0).invoke(object : AnimatedVisibilityScope {})
        }
    }
}

/** Text of the start/resume button: "Start" for [id] 0, else "Resume". */
internal class MangaContentLambda40(success: MangaScreenModel.State.Success, private val id: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(text = stringResource(if (id == 0) MR.strings.action_start else MR.strings.action_resume))
    }
}

/**
 * The chapter list: one row per chapter showing its name, marked selected and read. A click opens
 * the chapter through [onSelectA], or while selecting toggles it through [content]; a long click
 * starts or extends the selection.
 */
internal class MangaContentLambda39(
    paddingValues: PaddingValues,
    direction: LayoutDirection,
    success: MangaScreenModel.State.Success,
    onClickA: () -> Unit,
    onActionB: (List<ChapterList.Item>, ChapterDownloadAction) -> Unit,
    instant: Instant,
    onClickC: () -> Unit,
    onClickD: () -> Unit,
    onClickE: () -> Unit,
    onClickF: () -> Unit,
    onClickG: () -> Unit,
    onClickH: () -> Unit,
    private val onSelectA: (ChapterList.Item) -> Unit,
    onSelectB: (ChapterList.Item) -> Unit,
    listState: LazyListState,
    private val selectedItems: List<ChapterList.Item>,
    isLocked: Boolean,
    onClickI: () -> Unit,
    private val otherItems: List<ChapterList>,
    startSwipeAction: LibraryPreferences.ChapterSwipeAction,
    endSwipeAction: LibraryPreferences.ChapterSwipeAction,
    onSelectC: (ChapterList.Item) -> Unit,
    onActionD: (ChapterList.Item, LibraryPreferences.ChapterSwipeAction) -> Unit,
    private val content: (ChapterList.Item, Boolean, Boolean, Boolean) -> Unit,
    onActionE: (Chapter, Boolean) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val composer = currentComposer
        composer.node("LazyColumn") {
            otherItems.filterIsInstance<ChapterList.Item>().forEach { item ->
                val onClick = {
                    if (selectedItems.isEmpty()) onSelectA(item) else content(item, !item.selected, true, false)
                }
                composer.node(
                    "ChapterListItem",
                    "text" to item.chapter.name,
                    "selected" to item.selected,
                    "read" to item.chapter.read,
                    "onClick" to onClick,
                    "onLongClick" to { content(item, true, true, true) },
                )
            }
        }
    }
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
    @Composable
    fun action(label: dev.icerock.moko.resources.StringResource, icon: String, onClick: () -> Unit) {
        val text = stringResource(label)
        IconButton(onClick = onClick) { Icon(imageVector = namedIcon(icon), contentDescription = text) }
    }
    val chapters = selected.map { it.chapter }
    currentComposer.node("BottomActionMenu") {
        if (chapters.any { !it.bookmark }) action(MR.strings.action_bookmark, "Outlined.BookmarkAdd", MangaScreenLambda29(0, selected, onBookmark))
        if (chapters.any { it.bookmark }) action(MR.strings.action_remove_bookmark, "Outlined.BookmarkRemove", MangaScreenLambda29(1, selected, onBookmark))
        if (chapters.any { !it.read }) action(MR.strings.action_mark_as_read, "Outlined.DoneAll", MangaScreenLambda29(2, selected, onMarkAsRead))
        if (chapters.any { it.read }) action(MR.strings.action_mark_as_unread, "Outlined.RemoveDone", MangaScreenLambda29(3, selected, onMarkAsRead))
        if (selected.size == 1) action(MR.strings.action_mark_previous_as_read, "Outlined.DoneAll", MangaScreenLambda33(onMarkPreviousAsRead, selected, 0))
        action(MR.strings.action_download, "Outlined.Download", MangaScreenLambda29(4, selected, onDownload))
        action(MR.strings.action_delete, "Outlined.Delete", MangaScreenLambda33(onDelete, selected, 1))
    }
}
