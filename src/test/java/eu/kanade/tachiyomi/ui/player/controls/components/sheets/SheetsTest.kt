package eu.kanade.tachiyomi.ui.player.controls.components.sheets

import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import dev.vivvvek.seeker.Segment
import org.junit.Assert.assertEquals
import org.junit.Test

/** The player's sheets show each choice, mark the one playing and report clicks. */
class SheetsTest {
    @Test
    fun qualitySheetMarksThePlayingVideoAndReportsClicks() {
        val clicks = ArrayList<Any>()
        val screen = ComposerImpl().compose { c, _ ->
            QualitySheet(
                false, listOf("Hoster A", "Hoster B"), listOf(listOf("720p", "1080p"), listOf("480p")), 0 to 1,
                { h: Int -> clicks += h }, { h: Int, v: Int -> clicks += h to v }, true to false, {}, false, Modifier, c, 0,
            )
        }
        val videos = screen.findAll("Video")
        assertEquals(listOf("Hoster A", "720p", "1080p", "Hoster B", "480p"), screen.texts())
        assertEquals(listOf(false, true, false), videos.map { it["selected"] })
        (screen.findAll("Hoster")[1]["onClick"] as () -> Unit)()
        (videos[2]["onClick"] as () -> Unit)()
        assertEquals(listOf(1, 1 to 0), clicks)
    }

    @Test
    fun chaptersSheetAndAudioRow() {
        val intro = Segment("Intro", 0f)
        var picked: Segment? = null
        val screen = ComposerImpl().compose { c, _ ->
            ChaptersSheetKt.ChaptersSheet(listOf(intro, Segment("Part 1", 90f)), intro, { s: Segment -> picked = s }, {}, false, Modifier, c, 0)
            AudioTrackRow("English", true, {}, Modifier)
        }
        assertEquals(listOf("Intro", "Part 1", "English"), screen.texts())
        assertEquals(listOf(true, false, true), screen.all().mapNotNull { it["selected"] })
        (screen.findAll("Chapter")[1]["onClick"] as () -> Unit)()
        assertEquals("Part 1", picked?.name)
    }
}
