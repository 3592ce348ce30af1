/*
 * Checks that BasicTextLambda7 composes a different node tree depending on the argument list it is
 * built with. The trees cover a text, a pinned item, a top bar with buttons, an empty screen with
 * actions, a sheet, a grid and radio items. Each case composes into a fresh ComposerImpl and
 * inspects the recorded nodes, firing onClick handlers to prove that the callbacks passed in were
 * wired through.
 */
package androidx.compose.foundation.text

import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.RecordedNode
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import cafe.adriel.voyager.core.screen.Screen
import eu.kanade.presentation.components.AppBar
import eu.kanade.tachiyomi.ui.reader.setting.ReaderPreferences.TappingInvertMode
import kotlinx.collections.immutable.persistentListOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/** The restart lambda composes the composable its kind names, with the captured arguments. */
class BasicTextLambda7Test {
    /**
     * Composes the lambda once with changed 0 and returns the recorded root for inspection.
     */
    private fun compose(lambda: BasicTextLambda7): RecordedNode = ComposerImpl().compose { c, _ -> lambda(c, 0) }

    @Test
    fun restartsComposeTheirTargets() {
        // A string and a text style produce exactly one text, Hello.
        assertEquals(listOf("Hello"), compose(BasicTextLambda7("Hello", TextStyle(), { _: Any? -> }, 1, 6)).texts())

        // A restartable lambda with key 7 that records one Item node whose text is pinned.
        val item = ComposableLambdaImpl(7, true, { c: Composer, _: Int -> (c as ComposerImpl).node("Item", "text" to "pinned") })
        // The pinned item's text appearing shows that the item content handed in was composed.
        assertEquals(listOf("pinned"), compose(BasicTextLambda7(5, 0, 2, "key", LazyLayoutPinnedItemList(), item)).texts())

        var cleared = 0
        // Of the three handlers only the first counts, so single() also asserts there is exactly
        // one TopAppBar.
        val bar = compose(BasicTextLambda7(3, { cleared++ }, {}, {}, 0)).findAll("TopAppBar").single()
        // The bar's only text is the first argument, 3, as a string.
        assertEquals("3", bar.texts().single())
        (bar.findAll("IconButton").first()["onClick"] as () -> Unit)()
        // Clicking the first IconButton ran the first handler exactly once.
        assertEquals(1, cleared)

        // The retry action counts into the same variable, so its click should bring cleared to 2.
        val retry = AppBar.Action("Retry", Icons.Outlined.Close, null, { cleared++ }, true)
        val empty = compose(BasicTextLambda7(0, 0, 99, "Nothing here", Modifier, persistentListOf(retry))).findAll("EmptyScreen")
        // The message becomes the EmptyScreen node's text property.
        assertEquals("Nothing here", empty.single()["text"])
        (empty.single().findAll("IconButton").single()["onClick"] as () -> Unit)()
        // The single IconButton under EmptyScreen belongs to the retry action, which proves the
        // actions list reached the screen.
        assertEquals(2, cleared)
    }

    /**
     * The remaining argument lists must hand each argument to the node they record.
     */
    @Test
    fun restartTargetsReachEveryArgumentTheyAreHanded() {
        val got = ArrayList<Any?>()
        // A screen whose Content records one Text, inner, so the sheet's texts show that the
        // screen was composed.
        val screen = object : Screen {
            override fun Content(composer: Composer, changed: Int) {
                (composer as ComposerImpl).node("Text", "text" to "inner")
            }
        }
        // Compared by identity below, so the predicate must reach the sheet unwrapped.
        val swipe = { _: Any? -> false }
        val sheet = compose(BasicTextLambda7(screen, swipe, {}, 0, 0)).findAll("AdaptiveSheet").single()
        assertEquals(listOf("inner"), sheet.texts())
        assertSame(swipe, sheet["enableSwipeDismiss"])

        // Cell content with key 8 that records "cell i" for item index i.
        val cell = ComposableLambdaImpl(8, true, { _: Any?, i: Any?, c: Composer, _: Int -> (c as ComposerImpl).node("Text", "text" to "cell $i") })
        // The grid content adds two items, so cells 0 and 1 are recorded in that order.
        val grid = compose(BasicTextLambda7(3, 0, 8, Modifier, PaddingValuesImpl(0f, 0f, 0f, 0f), { s: LazyGridScope -> s.items(2, itemContent = cell) }))
        assertEquals(listOf("cell 0", "cell 1"), grid.findAll("LazyVerticalGrid").single().texts())

        val zones = compose(BasicTextLambda7(1, { i: Int -> got += i }, TappingInvertMode.VERTICAL, { m: TappingInvertMode -> got += m }, 0)).findAll("RadioMenuItem")
        // Exactly the items at indices 1 and 6 report selected as true.
        assertEquals(listOf(1, 6), zones.indices.filter { zones[it]["selected"] == true })
        // Clicking items 2 and 7 should send 2 to the Int callback and then BOTH to the mode
        // callback.
        listOf(zones[2], zones[7]).forEach { (it["onClick"] as () -> Unit)() }
        assertEquals(listOf(2, TappingInvertMode.BOTH), got)
    }
}
