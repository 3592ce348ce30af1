package eu.kanade.tachiyomi.ui.player.controls.components.sheets

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import dev.vivvvek.seeker.Segment
import tachiyomi.presentation.core.util.source

/** One selectable audio track. */
@Composable
fun AudioTrackRow(title: String, isSelected: Boolean, onClick: () -> Unit, modifier: Modifier.Companion) {
    currentComposer.node("AudioTrackRow", "text" to title, "selected" to isSelected, "onClick" to onClick)
}

/**
 * The video quality sheet: a spinner while [isLoading], each hoster with its videos ([videos] holds
 * one list per hoster); [selected] is the (hoster, video) index pair playing now, [expanded] the
 * (hoster, open) pair of the hoster shown open. Dismissing the sheet, or [dismissSheet], calls
 * [onDismissRequest].
 */
@Suppress("UNCHECKED_CAST")
fun QualitySheet(
    isLoading: Boolean,
    hosters: List<*>,
    videos: List<*>,
    selected: Pair<*, *>,
    onClickHoster: Function1<*, *>,
    onClickVideo: Function2<*, *, *>,
    expanded: Pair<*, *>,
    onDismissRequest: () -> Unit,
    dismissSheet: Boolean,
    modifier: Modifier.Companion,
    composer: Composer,
    changed: Int,
) {
    if (dismissSheet) onDismissRequest()
    (composer as ComposerImpl).node("QualitySheet", "onDismissRequest" to onDismissRequest) {
        if (isLoading) composer.source { CircularProgressIndicator(null, null) }
        hosters.forEachIndexed { hosterIndex, hoster ->
            val onHoster = { (onClickHoster as (Int) -> Unit)(hosterIndex) }
            composer.node("Hoster", "text" to hoster.toString(), "selected" to (selected.first == hosterIndex), "expanded" to (expanded == (hosterIndex to true)), "onClick" to onHoster) {
                (videos.getOrNull(hosterIndex) as? List<*>).orEmpty().forEachIndexed { videoIndex, video ->
                    val onVideo = { (onClickVideo as (Int, Int) -> Unit)(hosterIndex, videoIndex) }
                    composer.node("Video", "text" to video.toString(), "selected" to (selected == hosterIndex to videoIndex), "onClick" to onVideo)
                }
            }
        }
    }
}

object ChaptersSheetKt {
    /**
     * The video's chapters, the one playing now selected; a click reports the chapter. Dismissing
     * the sheet, or [dismissSheet], calls [onDismissRequest].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ChaptersSheet(
        chapters: List<*>,
        currentChapter: Segment,
        onClick: Function1<*, *>,
        onDismissRequest: () -> Unit,
        dismissSheet: Boolean,
        modifier: Modifier.Companion,
        composer: Composer?,
        changed: Int,
    ) {
        if (dismissSheet) onDismissRequest()
        (composer as ComposerImpl).node("ChaptersSheet", "onDismissRequest" to onDismissRequest) {
            chapters.forEach { chapter ->
                chapter as Segment
                val select = { (onClick as (Segment) -> Unit)(chapter) }
                composer.node("Chapter", "text" to chapter.name, "selected" to (chapter == currentChapter), "onClick" to select)
            }
        }
    }
}
