/*
 * Composes pieces of the anime info header into a recording ComposerImpl, then reads the recorded
 * node tree: its texts in order, node kinds, their props, and the click callbacks it can fire. A
 * LocalContext is provided around every piece, so code that copies to the clipboard reaches
 * Robolectric's real clipboard. Cover clicks, searches and chip clicks all append to one ordered
 * events list, and each test checks that list as a whole. The helpers fire, text and manga are
 * shared with the manga header tests.
 */
package eu.kanade.presentation.entries.anime.components

import android.content.ClipboardManager
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import eu.kanade.presentation.entries.manga.components.fire
import eu.kanade.presentation.entries.manga.components.manga
import eu.kanade.presentation.entries.manga.components.text
import eu.kanade.tachiyomi.animesource.model.AnimeUpdateStrategy
import eu.kanade.tachiyomi.animesource.model.FetchType
import kotlinx.serialization.json.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tachiyomi.domain.entries.anime.model.Anime
import tachiyomi.presentation.core.util.namedIcon

/** Anime info header: info box, titles of either kind of entry, content info, action buttons and tag chips. */
@RunWith(RobolectricTestRunner::class)
class AnimeInfoHeaderTest {
    private val context = RuntimeEnvironment.getApplication()
    private val clipboard = context.getSystemService(ClipboardManager::class.java)!!
    /**
     * JUnit makes a new instance for each test, so this log starts empty in every test.
     */
    private val events = ArrayList<Any>()
    /**
     * Logs each search as the query paired with its global flag. Taps in these tests only ever
     * produce global searches.
     */
    private val doSearch = { q: String, global: Boolean -> events += q to global; Unit }
    /**
     * Carries the same name in its fourth and fifth fields. The box's texts list that name once,
     * between the title and the source.
     */
    private val anime = Anime(
        1, 2, "/a", "Otomo", "Otomo", null, null, "Akira", 0, null, false, null, null, true, 0, 0, 0, 0,
        AnimeUpdateStrategy.ALWAYS_UPDATE, 0, 0, null, 0, 0, FetchType.Episodes, null, 0, 0.0, 0, null, 0, JsonObject(emptyMap()),
    )

    /**
     * Calls each content with changed flags 0 and in the order given, so texts() lists the pieces
     * one after another.
     */
    private fun compose(vararg content: (ComposerImpl, Int) -> Unit) =
        ComposerImpl().compose { c, _ -> (c as ComposerImpl).provide(mapOf(LocalContext to context)) { content.forEach { it(c, 0) } } }

    @Test
    fun infoBoxSearchesAndCopiesTitleAndAuthor() {
        val box = compose(AnimeInfoHeaderKtExternalSyntheticLambda27(true, 0f, anime, "Src", false, { events += "cover" }, doSearch, Modifier, 0, 0))
        assertEquals(listOf("Akira", "Otomo", "Src"), box.texts())
        assertEquals(true, box.findAll("Titles").single()["large"])
        box.findAll("Cover").single().fire()
        box.text("Akira").fire()
        box.text("Otomo").fire()
        // The cover click comes first. After it, each tap on the title or author runs a global
        // search with that exact text.
        assertEquals(listOf("cover", "Akira" to true, "Otomo" to true), events)
        // A long press copies the tapped text to the clipboard instead of searching.
        box.text("Otomo").fire("onLongClick")
        assertEquals("Otomo", clipboard.primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun titlesOfEitherEntryAndBlankAuthor() {
        // The same titles piece is composed for an anime with false and a manga with true, which
        // sets its "large" prop. A blank author string falls back to a placeholder.
        val screen = compose(
            AnimeInfoHeaderKtExternalSyntheticLambda26(false, 0f, anime, "Src", false, {}, doSearch, 0),
            AnimeInfoHeaderKtExternalSyntheticLambda26(true, 0f, manga("Blame", "Nihei", null), "Src", false, {}, doSearch, 1),
            AnimeInfoHeaderKtExternalSyntheticLambda21(anime.title, "", "", 0L, "Src", false, doSearch, null, 0, 0, 0),
        )
        assertEquals(listOf(false, true), screen.findAll("Titles").map { it["large"] })
        assertEquals(listOf("Akira", "Otomo", "Src", "Blame", "Nihei", "Src", "Unknown author", "Src"), screen.texts())
        // The placeholder is not a real name, so tapping and long-pressing it neither searches nor
        // copies. The clipboard stays empty.
        screen.text("Unknown author").fire()
        screen.text("Unknown author").fire("onLongClick")
        assertEquals(emptyList<Any>(), events)
        assertEquals(null, clipboard.primaryClip)
    }

    @Test
    fun tagChipsAndActionButtons() {
        val icon = namedIcon("Outlined.Public")
        val screen = compose(
            *(0..3).map { AnimeInfoHeaderKtExternalSyntheticLambda0({ events += it }, Modifier, "Tag $it", it) }.toTypedArray(),
            AnimeInfoHeaderKtExternalSyntheticLambda3("WebView", icon, 0L, { events += "web" }, { events += "long" }, 0, 0, 0),
        )
        val chips = screen.findAll("SuggestionChip")
        assertEquals(listOf("Tag 0", "Tag 1", "Tag 2", "Tag 3"), chips.map { it.texts().single() })
        chips.forEach { it.fire() }
        val button = screen.findAll("ActionButton").single()
        assertEquals("Outlined.Public", button.findAll("Icon").single()["icon"])
        button.fire()
        button.fire("onLongClick")
        // The chips fire in order and log 0 to 3. The button's click and long click follow as two
        // separate callbacks.
        assertEquals(listOf(0, 1, 2, 3, "web", "long"), events)
    }
}
