package eu.kanade.presentation.entries.manga

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import eu.kanade.presentation.entries.manga.components.fire
import eu.kanade.presentation.entries.manga.components.manga
import eu.kanade.tachiyomi.ui.entries.manga.ChapterList
import eu.kanade.tachiyomi.ui.entries.manga.MangaScreenModel
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Test
import tachiyomi.domain.items.chapter.model.Chapter
import tachiyomi.domain.library.service.LibraryPreferences.ChapterSwipeAction

/** E1: the manga screen host, pull to refresh, start/resume, the selection action bar and back. */
class MangaScreenTest {
    private val events = ArrayList<Any>()
    private val read = ChapterList.Item(chapter(1, read = true), false)
    private val unread = ChapterList.Item(chapter(2, read = false), false)

    private fun chapter(id: Long, read: Boolean) =
        Chapter(id, 1, "/c$id", "Chapter $id", null, read, read, 0, id.toDouble(), id, 0, 0, 0, 0, 0)

    private fun screen(items: List<ChapterList.Item>, locked: Boolean = false, refreshing: Boolean = false) = ComposerImpl().compose { _, _ ->
        val log = { name: String -> { events += name; Unit } }
        MangaScreenLambda2(
            MangaScreenModel.State.Success(manga("Blame", null, null), items, refreshing), SnackbarHostState(), Instant.EPOCH, locked,
            ChapterSwipeAction.ToggleRead, ChapterSwipeAction.Download, log("back"), { events += "open ${it.chapter.id}" },
            { _, _ -> }, {}, {}, {}, {}, {}, {}, {}, log("start"), { ch, r -> events += "read ${ch.id} $r" }, {}, {}, {},
            log("refresh"), {}, {}, { l, b -> events += "bookmark ${l.size} $b" }, { l, a -> events += "$a ${l.size}" },
            { events += "previous ${it.chapter.id}" }, {}, { _, _ -> }, { _, _, _, _ -> }, { events += "all $it" }, log("invert"),
        ).invoke()
    }

    @Test
    fun hostRefreshesResumesOpensAndGoesBack() {
        val shown = screen(listOf(read, unread), refreshing = true)
        assertEquals(listOf("Blame", "Chapter 1", "Chapter 2", "Resume"), shown.texts())
        val pull = shown.findAll("PullRefresh").single()
        assertEquals(listOf(true, true), listOf(pull["refreshing"], pull["enabled"]))
        pull.fire("onRefresh")
        shown.findAll("ExtendedFloatingActionButton").single().fire()
        shown.findAll("ChapterListItem")[1].fire()
        shown.findAll("IconButton").single().fire()
        assertEquals(listOf("refresh", "start", "open 2", "back"), events)
    }

    @Test
    fun selectionBarActsOnTheSelectedChapters() {
        val shown = screen(listOf(read.copy(selected = true), unread.copy(selected = true)))
        assertEquals(0, shown.findAll("ExtendedFloatingActionButton").size)
        val bar = shown.findAll("BottomActionMenu").single().findAll("IconButton")
        assertEquals(
            listOf("Bookmark", "Remove bookmark", "Mark as read", "Mark as unread", "Download", "Delete"),
            bar.map { it.findAll("Icon").single()["contentDescription"] },
        )
        bar.forEach { it.fire() }
        shown.findAll("IconButton").take(2).forEach { it.fire() }
        assertEquals(
            listOf(
                "bookmark 2 true", "bookmark 2 false", "read 1 true", "read 2 true", "read 1 false", "read 2 false",
                "START 2", "DELETE 2", "all false", "invert",
            ),
            events,
        )
    }

    @Test
    fun startWithNothingReadAndMarkPreviousForOneChapter() {
        assertEquals("Start", screen(listOf(unread)).texts().last())
        screen(listOf(unread.copy(selected = true))).findAll("IconButton").single {
            it.findAll("Icon").single()["contentDescription"] == "Mark previous as read"
        }.fire()
        var flag = true
        MangaScreenLambda3({ events += "action" }, { flag = it }, flag).invoke()
        assertEquals(listOf("previous 2", "action"), events)
        assertEquals(false, flag)
        val state = MangaScreenModel.State.Success(manga("Blame", null, null), listOf(unread), false)
        val fab = ComposerImpl().compose { _, _ -> MangaScreenLambda21({}, LazyListState(3), state, 0).invoke(object : AnimatedVisibilityScope {}) }
        assertEquals(listOf(false, emptyList<String>()), listOf(fab.findAll("ExtendedFloatingActionButton").single()["expanded"], fab.texts()))
    }

    @Test
    fun pullIsDisabledWhileLockedAndItsIndicatorSitsBelowTheTopBar() {
        val state = MangaScreenModel.State.Success(manga("Blame", null, null), listOf(unread), false)
        val no = {}
        val pull = ComposerImpl().compose { _, _ ->
            MangaScreenLambda15(
                state, true, PaddingValues(start = 4.dp, end = 8.dp), LayoutDirection.Rtl, Density(2f), no, ParcelableSnapshotMutableIntState(168),
                no, { _, _ -> }, Instant.EPOCH, no, no, no, no, no, no, {}, {}, LazyListState(), emptyList(), no, state.chapters,
                ChapterSwipeAction.ToggleRead, ChapterSwipeAction.Download, {}, { _, _ -> }, { _, _, _, _ -> }, { _, _ -> },
            ).invoke(PaddingValues())
        }.findAll("PullRefresh").single()
        assertEquals(listOf(false, PaddingValuesImpl(4f, 84f, 8f, 0f)), listOf(pull["enabled"], pull["indicatorPadding"]))
        assertEquals(listOf("Chapter 2"), pull.texts())
    }
}
