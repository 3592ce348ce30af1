/*
 * Renders the AppBar lambdas into recorded node trees with ComposerImpl, asserts on node kinds,
 * properties and texts, then calls the onClick, onSearch and onValueChange callbacks stored on the
 * nodes to check their effects. Cases that need state carried between compositions, such as a
 * skipped input or the selected tab, reuse one ComposerImpl, while the rest compose fresh.
 * Non-composable lambdas, such as submit, sheet dismissal and default values, are invoked
 * directly.
 */
package eu.kanade.presentation.components

import android.content.SharedPreferences
import androidx.compose.foundation.interaction.MutableInteractionSourceImpl
import androidx.compose.foundation.layout.AndroidWindowInsets
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.pager.DefaultPagerState
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material3.ContentColorKt
import androidx.compose.material3.PinnedScrollBehavior
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TooltipScopeImpl
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RecordedNode
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusOwner
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.DelegatingSoftwareKeyboardController
import androidx.compose.ui.unit.Dp
import androidx.core.view.`DifferentialMotionFlingController$$ExternalSyntheticLambda0`
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.Navigator
import eu.kanade.presentation.entries.anime.EpisodeOptionsDialogScreen
import eu.kanade.presentation.more.storage.StorageItem
import eu.kanade.tachiyomi.animesource.model.AnimeUpdateStrategy
import eu.kanade.tachiyomi.animesource.model.FetchType
import eu.kanade.tachiyomi.data.track.BaseTracker
import eu.kanade.tachiyomi.ui.browse.anime.migration.AnimeMigrationFlag
import java.lang.reflect.Proxy
import kotlinx.collections.immutable.implementations.immutableList.AbstractPersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import tachiyomi.core.preference.PreferenceStore
import tachiyomi.domain.entries.anime.model.Anime
import tachiyomi.domain.source.anime.model.AnimeSource
import tachiyomi.domain.source.manga.model.Source
import tachiyomi.i18n.MR

/** App-bar actions, search toolbar, tabbed pager, expandable card, small rows and callbacks. */
@Suppress("UNCHECKED_CAST")
class AppBarJobsTest {
    /**
     * ARGB in the upper 32 bits: opaque red here and opaque blue below.
     */
    private val red = Color(0xFFFF0000UL shl 32)
    private val blue = Color(0xFF0000FFUL shl 32)

    /**
     * The default composer starts fresh; passing the same one keeps what earlier compositions
     * remembered.
     */
    private fun compose(c: ComposerImpl = ComposerImpl(), content: (ComposerImpl) -> Unit) = c.compose { it, _ -> content(it as ComposerImpl) }

    /**
     * Calls the onClick a node recorded, whatever its enabled flag, and returns the callback's
     * result.
     */
    private fun click(node: RecordedNode) = (node["onClick"] as () -> Any?)()

    /**
     * block ignores its first argument, for slots that receive a scope, while content takes none;
     * each emits one node of the given kind carrying the text.
     */
    private fun block(kind: String, text: String) = ComposableLambdaImpl(1, true, { _: Any?, c: Composer, _: Int -> (c as ComposerImpl).node(kind, "text" to text) })

    private fun content(kind: String, text: String) = ComposableLambdaImpl(2, true, { c: Composer, _: Int -> (c as ComposerImpl).node(kind, "text" to text) })

    /**
     * Content descriptions in tree order, null for icons without one.
     */
    private fun RecordedNode.descriptions() = findAll("Icon").map { it["contentDescription"] }

    @Test
    fun actionButtonTooltipBannerAndTabActions() {
        var clicks = 0
        // Arguments: title, icon, null tint, the click counter and false, which the button reports
        // as enabled = false.
        val action = AppBar.Action("Refresh", Icons.Outlined.Close, null, { clicks++ }, false)
        val button = compose { c -> c.provide(mapOf(ContentColorKt.LocalContentColor to red)) { AppBarLambda16(action, 0)(c, 0) } }
            .findAll("IconButton").single()
        assertEquals(false, button["enabled"])
        // The disabled button's stored onClick still runs when called directly.
        click(button)
        assertEquals(1, clicks)
        val icon = button.findAll("Icon").single()
        // With no tint of its own, the icon takes the provided content color.
        assertEquals(listOf("Refresh", "Outlined.Close", red.value), listOf(icon["contentDescription"], icon["icon"], icon["tint"]))
        // An explicit iconTint wins over the content color; id 2 draws the icon too.
        assertEquals(blue.value, compose { AppBarLambda16(action.copy(iconTint = blue), 2)(it, 0) }.findAll("Icon").single()["tint"])
        // Id 0 in a tooltip scope shows the action title in a PlainTooltip.
        assertEquals(listOf("Refresh"), compose { AppBarLambda15(action, 0)(TooltipScopeImpl(), it, 0) }.findAll("PlainTooltip").single().texts())
        // Id 1 over window insets shows the indexing-downloads banner.
        assertEquals(listOf("Indexing downloads…"), compose { AppBarLambda15(AndroidWindowInsets(0, "bars"), 1)(null, it, 0) }.texts())
        val tab = TabContent(MR.strings.name, listOf(action, action.copy(title = "Sort"))) { _, _, _, _ -> }
        // Id 2 on a tab draws one icon per action, in list order.
        assertEquals(listOf("Refresh", "Sort"), compose { AppBarLambda15(tab, 2)(null, it, 0) }.descriptions())
    }

    @Test
    fun unchangedInputsSkipAndKeepTheLastOutput() {
        val c = ComposerImpl()
        val a = AppBar.Action("A", Icons.Outlined.Close, null, {}, true)
        // The first composition records title A in c.
        compose(c) { AppBarLambda16(a, 1)(it, 2) }
        // A changed mask of 2 reports the input as unchanged, so the composable skips and the
        // output still shows A though B was passed.
        assertEquals(listOf("A"), compose(c) { AppBarLambda16(a.copy(title = "B"), 1)(it, 2) }.texts())
        // With mask 0 the input is compared, found different, and B is drawn.
        assertEquals(listOf("B"), compose(c) { AppBarLambda16(a.copy(title = "B"), 1)(it, 0) }.texts())
    }

    @Test
    fun searchToolbarRestartsWithItsQuery() {
        val changes = ArrayList<String?>()
        val root = compose {
            // Query abc, a change callback that records each new query, the title content, a
            // search callback that records "search" plus its query, and a Sort action.
            AppBarKtExternalSyntheticLambda5(
                "abc", { q: String? -> changes += q }, Modifier, content("Text", "Library"), {}, true, { q: String -> changes += "search $q" }, {},
                block("Action", "Sort"), PinnedScrollBehavior(), `DifferentialMotionFlingController$$ExternalSyntheticLambda0`(),
                MutableInteractionSourceImpl(), 0, 0, 0,
            )(it, 0)
        }
        val field = root.findAll("OutlinedTextField").single()
        assertEquals("abc", field["text"])
        // The first icon has no description; the second is the Reset button.
        assertEquals(listOf(null, "Reset"), root.descriptions())
        assertEquals(listOf("Sort"), root.findAll("Action").map { it["text"] })
        // Reset sends an empty query to the change callback.
        click(root.findAll("IconButton")[1])
        (field["onSearch"] as () -> Unit)()
        // onSearch then searches with the current query, abc, so Reset's empty query is recorded
        // first.
        assertEquals(listOf("", "search abc"), changes)
    }

    @Test
    fun searchButtonsFollowTheQueryAndActionsAlwaysShow() {
        val changes = ArrayList<String?>()
        val focus = FocusRequester()
        // Each call builds the button row for one pair of showSearch and query.
        fun row(showSearch: Boolean, query: String?) = compose {
            AppBarKtExternalSyntheticLambda4({ q: String? -> changes += q }, showSearch, query, block("Action", "Sort"), focus)
                .invoke(RowScopeInstance, it, 0)
        }
        val rows = listOf(row(true, null), row(true, "abc"), row(true, ""), row(false, null))
        // Search shows only for a null query and Reset for a non-empty one; an empty query, or
        // showSearch false, shows neither.
        assertEquals(listOf(listOf("Search"), listOf("Reset"), emptyList(), emptyList<Any?>()), rows.map { it.descriptions() })
        // The action slot renders in every case.
        assertTrue(rows.all { it.texts() == listOf("Sort") })
        // Search sets the query to an empty string without requesting focus.
        click(rows[0].findAll("IconButton").single())
        assertFalse(focus.focusRequested)
        // Reset also sends an empty query, and this one requests focus.
        click(rows[1].findAll("IconButton").single())
        assertEquals(listOf("", ""), changes)
        assertTrue(focus.focusRequested)
    }

    @Test
    fun submitSearchesOnlyANonBlankQuery() {
        val searched = ArrayList<String>()
        // A focused requester and a shown keyboard, so clearing either is visible afterwards.
        val focus = FocusOwner().apply { focused = FocusRequester() }
        val keyboard = DelegatingSoftwareKeyboardController().apply { show() }
        // A blank query searches nothing and leaves focus and keyboard as they were.
        AppBarLambda11(0, " ", { q: String -> searched += q }, focus, keyboard)()
        assertTrue(searched.isEmpty() && focus.focused != null && keyboard.shown)
        // A real query is searched, focus is cleared and the keyboard hidden.
        AppBarLambda11(0, "abc", { q: String -> searched += q }, focus, keyboard)()
        assertEquals(listOf("abc"), searched)
        assertTrue(focus.focused == null && !keyboard.shown)
        // A null keyboard controller doesn't stop the search.
        AppBarLambda11(0, "x", { q: String -> searched += q }, focus, null)()
        assertEquals(listOf("abc", "x"), searched)
    }

    @Test
    fun tabbedPagerShowsTheCurrentPageAndTurnsOnClick() {
        // Starts on page 0 at offset 0, with two pages.
        val pager = DefaultPagerState(0, 0f) { 2 }
        // Each tab pairs a string resource label with content that emits a Page node holding its
        // page text.
        val tabs = persistentListOf("Page A", "Page B").mapIndexed { i, page ->
            TabContent(listOf(MR.strings.name, MR.strings.action_add)[i], emptyList()) { _, _, c, _ -> (c as ComposerImpl).node("Page", "text" to page) }
        }
        // Dispatchers.Unconfined starts launched coroutines on the calling thread, so the scroll
        // begun by a tab click starts at once instead of waiting for a dispatcher.
        val lambda = AppBarKtExternalSyntheticLambda4(false, pager, persistentListOf(*tabs.toTypedArray()) as AbstractPersistentList<*>, CoroutineScope(Dispatchers.Unconfined), SnackbarHostState())
        val c = ComposerImpl()
        // One composer for both screens, with 8 of top padding.
        fun screen() = compose(c) { lambda(PaddingValuesImpl(0f, 8f, 0f, 0f), it, 0) }
        val first = screen()
        val row = first.findAll("TabRow").single()
        assertEquals(0, row["selectedTabIndex"])
        // Tab labels resolve from the name and action_add string resources.
        assertEquals(listOf("Name", "Add"), row.texts())
        assertEquals(listOf(true, false), row.findAll("Tab").map { it["selected"] })
        // The pager draws only the current page's content.
        assertEquals(listOf("Page A"), first.findAll("HorizontalPager").single().texts())
        // Clicking the second tab moves the pager, so the next screen selects that tab and shows
        // Page B.
        click(row.findAll("Tab")[1])
        val second = screen()
        assertEquals(listOf(false, true), second.findAll("Tab").map { it["selected"] })
        assertEquals(listOf("Page B"), second.findAll("HorizontalPager").single().texts())
    }

    @Test
    fun expandableCardShowsItsContentOnlyWhileExpanded() {
        val toggles = ArrayList<Boolean>()
        fun card(expanded: Boolean) = compose {
            // Arguments: toggle callback, expanded flag, title, a float state at 180 and the body
            // content.
            AppBarKtExternalSyntheticLambda4({ v: Boolean -> toggles += v }, expanded, block("Text", "Title"), mutableStateOf(180f), content("Text", "Body"))
                .invoke(ColumnScopeInstance, it, 0)
        }
        val open = card(true)
        // Expanded shows both title and body.
        assertEquals(listOf("Title", "Body"), open.texts())
        // The toggle sends the opposite of expanded, false here.
        click(open.findAll("IconButton").single())
        val closed = card(false)
        // Collapsed keeps the title and drops the body.
        assertEquals(listOf("Title"), closed.texts())
        click(closed.findAll("IconButton").single())
        // One click per card, each sending the opposite of that card's flag.
        assertEquals(listOf(false, true), toggles)
    }

    @Test
    fun smallDialogsAndRowsShowWhatTheyAreGiven() {
        fun show(lambda: AppBarLambda) = compose { lambda(it, 0) }
        val picked = ArrayList<Any?>()
        // pick records the value it gets; click records the word click.
        val pick = { v: Any? -> picked += v; Unit }
        val click = { picked += "click"; Unit }
        // With the first callback set, the Outlined.Close icon shows.
        assertEquals("Outlined.Close", show(AppBarLambda(0, click, null, null, true)).findAll("Icon").single()["icon"])
        // With only the second callback and an explicit icon, this button's click is the first one
        // recorded.
        val back = show(AppBarLambda(0, null, click, Icons.Outlined.Close, false)).findAll("IconButton").single()
        click(back)
        // With no callback at all, nothing is drawn.
        assertTrue(show(AppBarLambda(0, null, null, null, false)).children.isEmpty())
        // Ids 1 and 2 draw a checkbox row for an anime or a manga source, checked by the flag.
        val anime = show(AppBarLambda(1, AnimeSource("Anime source"), pick, Modifier, true)).findAll("Checkbox").single()
        val manga = show(AppBarLambda(2, Source("Manga source"), pick, Modifier, false)).findAll("Checkbox").single()
        assertEquals(listOf("Anime source", true, "Manga source", false), listOf(anime["text"], anime["checked"], manga["text"], manga["checked"]))
        // Each checkbox hands its own source to pick.
        click(anime)
        click(manga)
        // The radio item takes its selection from the flag and its label from the content.
        val radio = show(AppBarLambda(0, content("Text", "Newest"), Modifier, click, true)).findAll("RadioMenuItem").single()
        assertEquals(listOf(true, listOf("Newest")), listOf(radio["selected"], radio.texts()))
        // The flag picks the full text when true and the short one when false.
        assertEquals(listOf("All of it"), show(AppBarLambda("Some", "All of it", true, Modifier, 0)).texts())
        assertEquals(listOf("Some"), show(AppBarLambda("Some", "All of it", false, Modifier, 0)).texts())
        // A SharedPreferences proxy that answers null to every call, enough to build a
        // PreferenceStore.
        val prefs = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SharedPreferences::class.java)) { _, _, _ -> null } as SharedPreferences
        val tracker = object : BaseTracker(1, "AniList", PreferenceStore(prefs)) {}
        // The tracking row shows the tracker's name and the checked flag.
        val track = show(AppBarLambda(Modifier, tracker, true, click, 0)).findAll("TrackingPreference").single()
        assertEquals(listOf("AniList", true), listOf(track["text"], track["checked"]))
        val item = StorageItem("One Piece", 1048576)
        val storage = show(AppBarLambda(8, item, Modifier, pick, true)).findAll("StorageItem").single()
        // The first text is the item's title.
        assertEquals(listOf(true, "One Piece"), listOf(storage["selected"], storage.texts().first()))
        // A storage click hands the item itself to pick.
        click(storage)
        val audio = show(AppBarLambda("Japanese", true, click, Modifier, 0)).findAll("AudioTrackRow").single()
        assertEquals(listOf("Japanese", true), listOf(audio["text"], audio["selected"]))
        click(audio)
        // Recorded order: back button, anime, manga, storage item, audio row; the radio and
        // tracking clicks are never called.
        assertEquals(listOf("click", AnimeSource("Anime source"), Source("Manga source"), item, "click"), picked)
    }

    @Test
    fun categoryNameErrorOnlyAfterAnEditOfAnExistingName() {
        // Query and edited flag live outside composition, so both outlast each recomposition.
        val query = mutableStateOf("")
        val edited = mutableStateOf(false)
        val c = ComposerImpl()
        // Same composer with a fresh FocusRequester each time; returns the single text field.
        fun field(exists: Boolean) = compose(c) { AppBarLambda(FocusRequester(), exists, query, edited)(it, 0) }.findAll("OutlinedTextField").single()
        val error = "A category with this name already exists!"
        val before = field(true)
        // Before any edit, even an existing name shows no error; the texts are the value and the
        // Name label.
        assertEquals(listOf(false, listOf("", "Name")), listOf(before["error"], before.texts()))
        (before["onValueChange"] as (String) -> Unit)("Reading")
        // After typing Reading, which sets the query and marks the field edited, an existing name
        // shows the error flag and its message.
        val after = field(true)
        assertEquals(listOf(true, listOf("Reading", "Name", error)), listOf(after["error"], after.texts()))
        val free = field(false)
        // A free name shows no error, even after an edit.
        assertEquals(listOf(false, listOf("Reading", "Name")), listOf(free["error"], free.texts()))
    }

    @Test
    fun addByUrlConfirmsTheTypedUrlAndSpinsWhileBusy() {
        val added = ArrayList<String>()
        val url = TextFieldState("")
        val valid = mutableStateOf(false)
        fun button(busy: Boolean) = compose { AppBarLambda({ u: String -> added += u }, url, busy, valid)(it, 0) }.findAll("TextButton").single()
        // Empty URL and valid false: the button is disabled.
        assertEquals(false, button(false)["enabled"])
        url.text = "https://repo.example/index.json"
        // Text alone doesn't enable the button; it follows the valid state.
        assertEquals(false, button(false)["enabled"])
        valid.value = true
        val ready = button(false)
        assertEquals(listOf(true, listOf("Add")), listOf(ready["enabled"], ready.texts()))
        // The click passes the field's current text.
        click(ready)
        assertEquals(listOf("https://repo.example/index.json"), added)
        val busy = button(true)
        // While busy, the button is disabled and shows a spinner in place of the Add label.
        assertEquals(listOf(false, 1), listOf(busy["enabled"], busy.findAll("CircularProgressIndicator").size))
        assertTrue(busy.texts().isEmpty())
    }

    @Test
    fun migrationOptionsOrTheCantMigrateRow() {
        // Per-flag checked state, matched to flags by index.
        val checked = SnapshotStateList<Boolean>().apply { addAll(listOf(true, false)) }
        val flags = listOf(AnimeMigrationFlag(MR.strings.name), AnimeMigrationFlag(MR.strings.action_add))
        // Id 9 with flags and state draws one Checkbox per flag.
        val boxes = compose { AppBarLambda(9, flags, null, checked, true)(it, 0) }.findAll("Checkbox")
        assertEquals(listOf("Name", "Add"), boxes.map { it["text"] })
        assertEquals(listOf(true, false), boxes.map { it["checked"] })
        // Clicking the second box sets its entry to true in the shared list.
        click(boxes[1])
        assertEquals(listOf(true, true), checked)
        // With no flags and an anime, the row text depends on the fetch type.
        fun row(type: FetchType) = compose { AppBarLambda(9, null, anime(type), null, false)(it, 0) }.texts()
        assertEquals(listOf("Seasons can't be migrated"), row(FetchType.Seasons))
        assertEquals(listOf("Episodes can't be migrated"), row(FetchType.Episodes))
    }

    /**
     * Every field but the fetch type is fixed.
     */
    private fun anime(type: FetchType) = Anime(
        1, 1, "/a", null, null, null, null, "A", 0, null, true, null, null, true, 0, 0, 0, 0, AnimeUpdateStrategy.ALWAYS_UPDATE,
        0, 0, null, 0, 0, type, null, 0, 0.0, 0, null, 0, JsonObject(emptyMap()),
    )

    @Test
    fun sheetDismissalsAndDefaults() {
        var ran = 0
        // Id 0 runs the given function, so ran becomes 1.
        AppBarLambda12({ ran++ }, 0)(null)
        val navigator = Navigator(listOf(object : Screen {}))
        // Id 1 returns an AdaptiveSheetOnDispose holding the navigator it was given.
        assertSame(navigator, (AppBarLambda12(navigator, 1)(null) as AdaptiveSheetOnDispose).navigator)
        // Id 8 calls this global dismiss hook and returns Unit, taking ran to 2.
        EpisodeOptionsDialogScreen.onDismissDialog = { ran++ }
        assertEquals(Unit, AppBarKtExternalSyntheticLambda6(8)())
        assertEquals(2, ran)
        val values = listOf(0, 2, 6, 14, 17, 99).map { AppBarKtExternalSyntheticLambda6(it)() }
        // Other ids return fixed defaults: Unit, false, 1.0f, a key string, 56 dp, and Unit for id
        // 99.
        assertEquals(listOf(Unit, false, 1.0f, "library_global_search_item", Dp(56f), Unit), values)
        // Ids 9 to 13 each give a false MutableState<Boolean>, and every call builds a new one, as
        // id 9 shows.
        val states = (9..13).map { AppBarKtExternalSyntheticLambda6(it)() as MutableState<Boolean> }
        assertTrue(states.none { it.value })
        assertNotSame(states[0], AppBarKtExternalSyntheticLambda6(9)())
        // Id 15 gives an int state starting at 0.
        assertEquals(0, (AppBarKtExternalSyntheticLambda6(15)() as MutableIntState).intValue)
    }
}
