/*
 * Composes three header pieces straight into a ComposerImpl, with no context provided: the action
 * row, the search dropdown and the scanlator filter buttons. One events list records click
 * callbacks, search queries and confirmed sets in the order they fire. Each piece is then checked
 * through its recorded texts and by firing its nodes.
 */
package eu.kanade.presentation.entries.manga.components

import androidx.compose.foundation.layout.FlowRowScopeInstance
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import eu.kanade.presentation.entries.anime.components.AnimeInfoHeaderKtExternalSyntheticLambda28
import java.time.Duration
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Test

/** The action row, the two-item search dropdown and the scanlator filter buttons. */
class MangaInfoHeaderPartsTest {
    private val events = ArrayList<Any>()

    @Test
    fun actionRowWiresEachButton() {
        // A next update 75 hours away shows as "3 days". A count of 2 shows as "2 tracked".
        val row = ComposerImpl().compose { c, _ ->
            MangaInfoHeaderLambda17(
                false, 2, Instant.now().plus(Duration.ofHours(75)), false, { events += "add" }, { events += "web" },
                { events += "webLong" }, { events += "track" }, { events += "interval" }, { events += "category" }, Modifier, 0,
            ).invoke(c, 0)
        }
        assertEquals(listOf("Add to library", "Next update in 3 days", "2 tracked", "WebView"), row.texts())
        row.findAll("ActionButton").forEach { it.fire(); it.fire("onLongClick") }
        // Add gives "add", and "category" on long press. The update and tracking buttons run the
        // same callback for both clicks. WebView keeps its click and long click separate.
        assertEquals(listOf("add", "category", "interval", "interval", "track", "track", "web", "webLong"), events)
    }

    @Test
    fun dropdownConfirmsTheFieldTextAndCloses() {
        val text = mutableStateOf("Nihei")
        // Returns a state that starts at true and serves as the menu's visibility flag.
        val visible = AnimeInfoHeaderKtExternalSyntheticLambda28(true, 0).invoke()
        val menu = ComposerImpl().compose { c, _ ->
            MangaInfoHeaderLambda21({ q: String -> events += "search $q" }, { q: String -> events += "global $q" }, text, visible).invoke(null, c, 0)
        }
        val items = menu.findAll("DropdownMenuItem")
        assertEquals(listOf("Search", "Global search"), items.map { it.texts().single() })
        // Each item reads the field's text at click time, which is why the second search gets the
        // changed text, and each item closes the menu.
        items[0].fire()
        assertEquals(false, visible.value)
        visible.value = true
        text.value = "Tsutomu"
        items[1].fire()
        assertEquals(listOf("search Nihei", "global Tsutomu"), events)
        assertEquals(false, visible.value)
    }

    @Test
    fun scanlatorButtonsSelectAllResetAndConfirm() {
        val excluded = SnapshotStateList<String>()
        val composer = ComposerImpl()
        val content = MangaInfoHeaderLambda21(excluded, setOf("A", "B"), { events += "cancel" }, { set: Set<String> -> events.add(set) })
        // Recomposes on every call, so the labels follow the current contents of excluded.
        fun buttons() = composer.compose { c, _ -> content(FlowRowScopeInstance, c, 0) }.findAll("TextButton")
        assertEquals(listOf("Select all", "Cancel", "OK"), buttons().map { it.texts().single() })
        // Select all adds every scanlator, in set order, to the excluded list. The first button
        // then turns into Reset.
        buttons()[0].fire()
        assertEquals(listOf("A", "B"), excluded)
        val shown = buttons()
        assertEquals(listOf("Reset", "Cancel", "OK"), shown.map { it.texts().single() })
        // OK passes the excluded set and also runs the cancel callback, which is why "cancel" is
        // logged twice.
        shown[2].fire()
        shown[1].fire()
        assertEquals(listOf(setOf("A", "B"), "cancel", "cancel"), events)
        // Reset empties the excluded list again.
        shown[0].fire()
        assertEquals(emptyList<String>(), excluded)
    }
}
