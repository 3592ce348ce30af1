package eu.kanade.presentation.entries.anime

import androidx.compose.ui.unit.dp
import tachiyomi.i18n.MR

object AnimeScreenKt {
    /** Padding around the season grid. */
    val GRID_PADDING = 8.dp
}

/** The episode options dialog; [onDismissDialog] is what closing it runs. */
object EpisodeOptionsDialogScreen {
    var onDismissDialog: () -> Unit = {}
}

object SeasonSettingsDialogKt {
    /** The ways seasons can be shown, by their labels. */
    @JvmField
    val displayModes = listOf(MR.strings.action_display_grid, MR.strings.action_display_list)
}
