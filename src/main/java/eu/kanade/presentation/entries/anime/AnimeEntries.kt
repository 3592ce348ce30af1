package eu.kanade.presentation.entries.anime

/** The episode options dialog; [onDismissDialog] is what closing it runs. */
object EpisodeOptionsDialogScreen {
    var onDismissDialog: () -> Unit = {}
}
