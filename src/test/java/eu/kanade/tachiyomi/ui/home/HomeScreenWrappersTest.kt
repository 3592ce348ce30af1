/*
 * Tests the home screen's category tabs, several screen wrappers built with
 * HomeScreenComposableLambda, and its theme fallback. The tabs are composed twice on one
 * ComposerImpl, so the second pass can be tested for skipping when nothing changed. The wrappers
 * are composed into one tree. Their texts, switches, overlays and callbacks are checked together,
 * with all callbacks logging to a shared events list.
 */
package eu.kanade.tachiyomi.ui.home

import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.RecordedNode
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import eu.kanade.domain.ui.model.AppTheme
import eu.kanade.presentation.more.settings.Preference.PreferenceItem.TextPreference
import eu.kanade.presentation.more.settings.screen.player.editor.codeeditor.CodeEditScreenState
import eu.kanade.tachiyomi.ui.browse.anime.extension.AnimeExtensionFilterState
import eu.kanade.tachiyomi.ui.browse.manga.extension.MangaExtensionFilterState
import org.junit.Assert.assertEquals
import org.junit.Test
import tachiyomi.domain.category.model.Category

/** The library's category tabs, the other screen wrappers and the theme fallback. */
class HomeScreenWrappersTest {
    private val events = ArrayList<Any>()

    /**
     * Unlike the shared fire, this one can also pass a single argument, which the text field's
     * onValueChange needs.
     */
    @Suppress("UNCHECKED_CAST")
    private fun RecordedNode.fire(how: String = "onClick", vararg args: Any?) = when (args.size) {
        0 -> (this[how] as () -> Unit)()
        else -> (this[how] as (Any?) -> Unit)(args[0])
    }

    @Test
    fun categoryTabsSelectOneAndReportTheClickedIndex() {
        // Categories with ids and order 0 to 2. Only A has a count, so only its tab shows a badge.
        val categories = listOf("A", "B", "C").mapIndexed { i, name -> Category(i.toLong(), name, i.toLong(), 0, 0) }
        val counts = { c: Category -> if (c.name == "A") 3 else null }
        val composer = ComposerImpl()
        fun tabs(selected: Int, changed: Int) =
            composer.compose { c, _ -> HomeScreenComposableLambda(categories, selected, { i: Int -> events += i }, counts).invoke(c, changed) }.findAll("Tab")
        val tabs = tabs(1, 0)
        // A shows its count "3" next to its name. B and C show only their names.
        assertEquals(listOf(listOf("A", "3"), listOf("B"), listOf("C")), tabs.map { it.texts() })
        assertEquals(listOf(false, true, false), tabs.map { it["selected"] })
        tabs[2].fire()
        assertEquals(listOf(2), events)
        // Unchanged and not forced (flags 2): the pass skips and keeps the tabs it showed.
        assertEquals(listOf(false, true, false), tabs(2, 2).map { it["selected"] })
        // With flags 0 the pass runs again and shows the new selection.
        assertEquals(listOf(false, false, true), tabs(2, 0).map { it["selected"] })
    }

    @Test
    fun screenWrappersShowTheirContent() {
        val onItem = { it: Any? -> events += it!!; Unit }
        // Records a single "Content" node, so a test can tell where a wrapper placed its content.
        val content = ComposableLambdaImpl(1, false) { c: ComposerImpl, _: Int -> c.node("Content"); Unit }
        val theme = TextPreference("Theme", "Dark", true, null)
        // The trailing number on most calls selects which wrapper is composed. The call with 99
        // and nulls ends in the theme fallback.
        val screen = ComposerImpl().compose { c, _ ->
            listOf(
                HomeScreenComposableLambda(PaddingValues(), AnimeExtensionFilterState.Success(listOf("en", "ja"), setOf("en")), onItem, 0, 21),
                HomeScreenComposableLambda(PaddingValues(), MangaExtensionFilterState.Success(listOf("fr"), emptySet()), onItem, 0, 22),
                HomeScreenComposableLambda(BoxScopeInstance, "Akira", { events += "continue" }, 0, 23),
                HomeScreenComposableLambda(theme, "Theme", content, 0, 25),
                HomeScreenComposableLambda(listOf(theme), Modifier, PaddingValues(), 0, 26),
                HomeScreenComposableLambda(CodeEditScreenState.Success("body"), PaddingValues(), onItem, 0, 27),
                HomeScreenComposableLambda(-30, 0x55FF0000, BlendMode(3), Modifier, 0),
                HomeScreenComposableLambda(null, null, content, 0, 99),
            ).forEach { it(c, 0) }
        }
        assertEquals(listOf("en", "ja", "fr", "Akira", "Theme", "Dark", "body"), screen.texts())
        // Only "en" is in the enabled set, so only its switch is on.
        assertEquals(listOf(true, false, false), screen.findAll("Switch").map { it["checked"] })
        // Toggling the second switch reports its language, "ja".
        screen.findAll("Switch")[1].fire()
        screen.findAll("IconButton").single().fire()
        screen.findAll("OutlinedTextField").single().fire("onValueChange", "edited")
        assertEquals(listOf("ja", "continue", "edited"), events)
        assertEquals(listOf(true, false), screen.findAll("Preference").map { it["selected"] })
        // The first Overlay carries alpha 0.3 and the second the color 0x55FF0000 passed in.
        assertEquals(listOf(0.3f, 0x55FF0000), screen.findAll("Overlay").map { it["alpha"] ?: it["color"] })
        val fallback = screen.findAll("Theme").single()
        // With no theme given, the fallback uses the default theme with amoled off and wraps the
        // content as its only child.
        assertEquals(listOf(AppTheme.DEFAULT, false, "Content"), listOf(fallback["theme"], fallback["amoled"], fallback.children.single().kind))
    }
}
