/*
 * Tests the manga info box and titles, the quality sheet and two clipboard copy actions, with
 * Robolectric's real clipboard. It also defines helpers shared by the other header tests. manga
 * builds an entry from a title, author and artist. fire calls a recorded click or long-click
 * callback, and text finds the single Text node showing a given string. compose provides
 * LocalContext so copy actions can reach the clipboard, and clip reads back what was copied last.
 */
package eu.kanade.presentation.entries.manga.components

import android.content.ClipboardManager
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.RecordedNode
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import eu.kanade.tachiyomi.animesource.model.AnimeUpdateStrategy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tachiyomi.domain.entries.manga.model.Manga

/**
 * The artist goes into the fourth field and the author into the fifth. Every other field is a
 * fixed value.
 */
fun manga(title: String, author: String?, artist: String?) = Manga(
    1, 2, "/m", artist, author, null, null, title, 0, null, false, null, null, true, 0, 0, 0, 0,
    AnimeUpdateStrategy.ALWAYS_UPDATE, 0, 0, null, 0, 0,
)

/** Clicks [node] ("onClick") or long-clicks it ("onLongClick"). */
@Suppress("UNCHECKED_CAST")
fun RecordedNode.fire(how: String = "onClick") = (this[how] as () -> Unit)()

/**
 * single throws when no Text node, or more than one, shows this string, so tests must look up
 * texts that appear exactly once.
 */
fun RecordedNode.text(text: String) = findAll("Text").single { it["text"] == text }

/** Manga info box and titles, the quality sheet and the backup-schema copy, on the real clipboard. */
@RunWith(RobolectricTestRunner::class)
class MangaInfoHeaderTest {
    private val context = RuntimeEnvironment.getApplication()
    private val clipboard = context.getSystemService(ClipboardManager::class.java)!!
    private val searches = ArrayList<Pair<String, Boolean>>()
    private val doSearch = { q: String, global: Boolean -> searches += q to global; Unit }

    /**
     * Returns the label and the text of the first item, or null when nothing has been copied yet.
     */
    private fun clip() = clipboard.primaryClip?.let { it.description.label.toString() to it.getItemAt(0).text.toString() }

    private fun compose(content: (ComposerImpl) -> Unit) =
        ComposerImpl().compose { c, _ -> (c as ComposerImpl).provide(mapOf(LocalContext to context)) { content(c) } }

    @Test
    fun infoBoxSearchesAndCopiesTitleAndAuthor() {
        var covers = 0
        // Trailing the source, true makes the box show a Filled.Warning icon, and the cover
        // callback counts its clicks.
        val box = compose { MangaInfoHeaderLambda15(false, 0f, manga("Blame", "Nihei", "Tsutomu"), "Src", true, { covers++ }, doSearch, Modifier, 0).invoke(it, 0) }
        assertEquals(listOf("Blame", "Nihei", "Tsutomu", "Src"), box.texts())
        assertEquals(false, box.findAll("Titles").single()["large"])
        assertEquals("Filled.Warning", box.findAll("Icon").single()["icon"])
        box.findAll("Cover").single().fire()
        box.text("Blame").fire()
        box.text("Nihei").fire()
        box.text("Tsutomu").fire()
        assertEquals(1, covers)
        assertEquals(listOf("Blame" to true, "Nihei" to true, "Tsutomu" to true), searches)
        box.text("Blame").fire("onLongClick")
        // Copies use the copied text as their label as well.
        assertEquals("Blame" to "Blame", clip())
        box.text("Tsutomu").fire("onLongClick")
        assertEquals("Tsutomu" to "Tsutomu", clip())
    }

    @Test
    fun blankOrNullTextSearchesAndCopiesNothing() {
        // A blank title and a null author: the title is shown as " " and the author as a
        // placeholder. Neither one searches or copies.
        val titles = compose { MangaInfoHeaderLambda25(0f, manga(" ", null, null), "Src", false, {}, doSearch, 0, 1).invoke(it, 0) }
        assertEquals(true, titles.findAll("Titles").single()["large"])
        assertEquals(listOf(" ", "Unknown author", "Src"), titles.texts())
        for (text in listOf(" ", "Unknown author")) {
            titles.text(text).fire()
            titles.text(text).fire("onLongClick")
        }
        assertEquals(emptyList<Any>(), searches)
        assertNull(clip())
        // Called directly, this copy action puts even a blank string on the clipboard.
        MangaInfoHeaderLambda3(" ", context, 2).invoke()
        assertEquals(" " to " ", clip())
    }

    @Test
    fun qualitySheetAndBackupSchemaCopy() {
        val clicks = ArrayList<Any>()
        // With the pair 1 to 1, hoster 1 is expanded and its second video, the third Video node
        // overall, is selected. dismiss picks whether composing also requests a dismiss.
        fun sheet(dismiss: Boolean) = ComposerImpl().compose { c, _ ->
            MangaInfoHeaderLambda17(
                true, listOf("Hoster A", "Hoster B"), listOf(listOf("720p"), listOf("480p", "1080p")), 1 to 1,
                { h: Int -> clicks += h }, { h: Int, v: Int -> clicks += h to v }, 1 to true, { clicks += "dismiss" }, dismiss, Modifier, 0,
            ).invoke(c, 0)
        }.findAll("QualitySheet").single()
        val sheet = sheet(false)
        assertEquals(listOf("Hoster A", "720p", "Hoster B", "480p", "1080p"), sheet.texts())
        assertEquals(1, sheet.findAll("CircularProgressIndicator").size)
        assertEquals(listOf(false, true), sheet.findAll("Hoster").map { it["expanded"] })
        assertEquals(listOf(false, false, true), sheet.findAll("Video").map { it["selected"] })
        // Clicking hoster 0 reports its index. The second Video node is the first video of hoster
        // 1, so it reports 1 to 0.
        sheet.findAll("Hoster")[0].fire()
        sheet.findAll("Video")[1].fire()
        sheet.fire("onDismissRequest")
        sheet(true)
        // The first dismiss comes from the request fired above. The second is logged while
        // composing with dismiss set to true.
        assertEquals(listOf(0, 1 to 0, "dismiss", "dismiss"), clicks)
        // Copies the text under the label "Backup file schema".
        MangaInfoHeaderLambda3(context, "{\"version\":2}", 7).invoke()
        assertEquals("Backup file schema" to "{\"version\":2}", clip())
    }
}
