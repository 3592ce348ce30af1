/*
 * Renders the manga screen through MangaScreenLambda2 and a few related lambdas, using a Success
 * state and callback stubs that log their argument position. The tests fire recorded nodes and
 * compare the log against the expected sequence. screen builds the whole screen, with positions 6
 * to 31 logging their own number, so a log line like "17 2 true" names both the callback and its
 * arguments. show provides LocalContext around the content. fireAll clicks every enabled
 * zero-argument callback and is used to prove that every position is reachable, and that a locked
 * screen reaches only a few of them.
 */
package eu.kanade.presentation.entries.manga

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.runtime.RecordedNode
import androidx.compose.ui.platform.LocalContext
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
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tachiyomi.domain.items.chapter.model.Chapter
import tachiyomi.domain.library.service.LibraryPreferences.ChapterSwipeAction

/** The manga screen host, pull to refresh, the header and chapter rows, start/resume, the selection action bar and back. */
@RunWith(RobolectricTestRunner::class)
class MangaScreenTest {
    /**
     * Each entry is a callback position followed by its arguments, with a space between each part.
     */
    private val events = ArrayList<String>()
    /**
     * Chapter 1 is read and chapter 2 is unread. Neither is selected, and tests copy them with
     * selected = true when needed.
     */
    private val read = ChapterList.Item(chapter(1, read = true), false)
    private val unread = ChapterList.Item(chapter(2, read = false), false)

    /**
     * The id also serves as the chapter number, so rows sort and display as "Chapter 1", "Chapter
     * 2". The read flag fills two fields.
     */
    private fun chapter(id: Long, read: Boolean) =
        Chapter(id, 1, "/c$id", "Chapter $id", null, read, read, 0, id.toDouble(), id, 0, 0, 0, 0, 0)

    private fun show(content: () -> Unit) =
        ComposerImpl().compose { c, _ -> (c as ComposerImpl).provide(mapOf(LocalContext to RuntimeEnvironment.getApplication())) { content() } }

    /** Each callback logs its place in MangaScreenLambda2's parameters, then its arguments (chapters by id). */
    private fun screen(items: List<ChapterList.Item>, locked: Boolean = false, refreshing: Boolean = false) = show {
        // Reduces items, chapters and lists of them to ids so log lines stay short. For example, a
        // list of both items logs as [1, 2].
        fun id(a: Any?): Any? = when (a) { is ChapterList.Item -> a.chapter.id; is Chapter -> a.id; is List<*> -> a.map(::id); else -> a }
        // f0, f1 and f2 build loggers taking no, one or two arguments, each tagged with the
        // position n it is passed at.
        val f0 = { n: Int -> { events += "$n" } }
        val f1 = { n: Int -> { a: Any? -> events += "$n ${id(a)}" } }
        val f2 = { n: Int -> { a: Any?, b: Any? -> events += "$n ${id(a)} $b" } }
        // Positions 0 to 5 are state, snackbar, time, lock flag and the start and end swipe
        // actions. From 6 on every argument is a logger, and 29 is the only one that takes four
        // arguments.
        MangaScreenLambda2(
            MangaScreenModel.State.Success(manga("Blame", null, null), items, refreshing), SnackbarHostState(), Instant.EPOCH, locked,
            ChapterSwipeAction.ToggleRead, ChapterSwipeAction.Download, f0(6), f1(7), f2(8), f0(9), f0(10), f0(11), f0(12), f1(13),
            f0(14), f0(15), f0(16), f2(17), f0(18), f0(19), f1(20), f0(21), f0(22), f0(23), f2(24), f2(25), f1(26), f1(27), f2(28),
            { a, b, c, d -> events += "29 ${id(a)} $b $c $d" }, f1(30), f0(31),
        ).invoke()
    }

    /** Clicks every action of every element not disabled. */
    private fun fireAll(shown: RecordedNode) =
        shown.all().filter { it["enabled"] != false }.forEach { node -> node.props.values.filterIsInstance<Function0<*>>().forEach { it() } }

    @Test
    fun hostRefreshesResumesOpensAndGoesBack() {
        val shown = screen(listOf(read, unread), refreshing = true)
        // Because a read chapter exists, the button reads "Resume". With nothing read it reads
        // "Start".
        assertEquals(
            listOf("Blame", "Blame", "Unknown author", "", "Add to library", "Next update in 0 days", "Tracking", "WebView", "Chapter 1", "Chapter 2", "Resume"),
            shown.texts(),
        )
        val pull = shown.findAll("PullRefresh").single()
        assertEquals(listOf(true, true), listOf(pull["refreshing"], pull["enabled"]))
        pull.fire("onRefresh")
        shown.findAll("ExtendedFloatingActionButton").single().fire()
        shown.findAll("ChapterListItem")[1].fire()
        shown.findAll("IconButton").first().fire()
        // Refresh logs 21, the floating button logs 16, tapping the second row logs 7 with chapter
        // 2, and the first IconButton logs 6.
        assertEquals(listOf("21", "16", "7 2", "6"), events)
    }

    @Test
    fun headerActionRowAndEachChaptersDownloadAndSwipes() {
        val shown = screen(listOf(unread))
        // Reading the log below: the first button gives 10, and 18 on long press. The next three
        // log 15, 14 and 11/12. Then the cover logs 9.
        shown.findAll("ActionButton").forEach { it.fire(); it.fire("onLongClick") }
        shown.findAll("Cover").single().fire()
        val row = shown.findAll("ChapterListItem").single()
        assertEquals(listOf("Download", "Bookmark", "Mark previous as read", "Mark as read"), row.findAll("Icon").map { it["contentDescription"] })
        row.findAll("IconButton").forEach { it.fire() }
        // The row's icons log 8, 13, 20 and 17 in order. Swiping passes the configured start or
        // end action to 28, and a long press logs 29 with three flags.
        listOf("onSwipeStart", "onSwipeEnd", "onLongClick").forEach(row::fire)
        assertEquals(
            listOf("10", "18", "15", "15", "14", "14", "11", "12", "9", "8 [2] START", "13 2", "20 2", "17 2 true", "28 2 ToggleRead", "28 2 Download", "29 2 true true true"),
            events,
        )
    }

    @Test
    fun everyCallbackIsReachedAndTheContentIsInertWhileLocked() {
        // While locked, only positions 6, 16, 19 and 23 respond. The chapter content itself is
        // inert.
        fireAll(screen(listOf(read), locked = true))
        assertEquals(setOf("6", "16", "19", "23"), events.toSet())
        fireAll(screen(listOf(read)))
        fireAll(screen(listOf(read.copy(selected = true))))
        // Together, the unlocked screen and the one with a selection reach every position from 6
        // to 31. The part before the first space is the position.
        assertEquals((6..31).map { "$it" }.toSet(), events.map { it.substringBefore(' ') }.toSet())
    }

    @Test
    fun selectionBarActsOnTheSelectedChapters() {
        val shown = screen(listOf(read.copy(selected = true), unread.copy(selected = true)))
        // While chapters are selected, the floating start/resume button is not shown.
        assertEquals(0, shown.findAll("ExtendedFloatingActionButton").size)
        val bar = shown.findAll("BottomActionMenu").single().findAll("IconButton")
        assertEquals(
            listOf("Bookmark", "Remove bookmark", "Mark as read", "Mark as unread", "Download", "Delete"),
            bar.map { it.findAll("Icon").single()["contentDescription"] },
        )
        // Bookmark actions log 24 once with all ids. Read state logs 17 once per chapter. Download
        // logs 25 with START, and delete logs 27 per chapter.
        bar.forEach { it.fire() }
        // The first two IconButtons in tree order log 30 with false and 31.
        shown.findAll("IconButton").take(2).forEach { it.fire() }
        assertEquals(
            listOf(
                "24 [1, 2] true", "24 [1, 2] false", "17 1 true", "17 2 true", "17 1 false", "17 2 false",
                "25 [1, 2] START", "27 1", "27 2", "30 false", "31",
            ),
            events,
        )
    }

    @Test
    fun startWithNothingReadAndMarkPreviousForOneChapter() {
        assertEquals("Start", screen(listOf(unread)).texts().last())
        // With one unread chapter selected, the bar shows a "Mark previous as read" button, which
        // logs 26 with chapter 2.
        screen(listOf(unread.copy(selected = true))).findAll("BottomActionMenu").single().findAll("IconButton").single {
            it.findAll("Icon").single()["contentDescription"] == "Mark previous as read"
        }.fire()
        var flag = true
        // Given true, this runs the first callback and then passes false to the second.
        MangaScreenLambda3({ events += "action" }, { flag = it }, flag).invoke()
        assertEquals(listOf("26 2", "action"), events)
        assertEquals(false, flag)
        val state = MangaScreenModel.State.Success(manga("Blame", null, null), listOf(unread), false)
        // When the list starts scrolled to index 3, the floating button is collapsed and shows no
        // text.
        val fab = ComposerImpl().compose { _, _ -> MangaScreenLambda21({}, LazyListState(3), state, 0).invoke(object : AnimatedVisibilityScope {}) }
        assertEquals(listOf(false, emptyList<String>()), listOf(fab.findAll("ExtendedFloatingActionButton").single()["expanded"], fab.texts()))
    }

    @Test
    fun pullIsDisabledWhileLockedAndItsIndicatorSitsBelowTheTopBar() {
        val state = MangaScreenModel.State.Success(manga("Blame", null, null), listOf(unread), false)
        val no = {}
        val pull = show {
            MangaScreenLambda15(
                state, true, PaddingValues(start = 4.dp, end = 8.dp), LayoutDirection.Rtl, Density(2f), no, ParcelableSnapshotMutableIntState(168),
                no, { _, _ -> }, Instant.EPOCH, no, no, no, no, no, no, {}, {}, LazyListState(), emptyList(), no, state.chapters,
                ChapterSwipeAction.ToggleRead, ChapterSwipeAction.Download, {}, { _, _ -> }, { _, _, _, _ -> }, { _, _ -> },
            ).invoke(PaddingValues())
        }.findAll("PullRefresh").single()
        // Locked, so pull is disabled. The top inset is 168 px at density 2, which gives 84 dp.
        // Start 4 and end 8 come through unchanged under RTL.
        assertEquals(listOf(false, PaddingValuesImpl(4f, 84f, 8f, 0f)), listOf(pull["enabled"], pull["indicatorPadding"]))
        assertEquals("Chapter 2", pull.texts().last())
    }
}
