/*
 * Binds a PlayerViewModel into a no-argument callback that sets mpv's pause to no.
 */
package eu.kanade.tachiyomi.ui.player

/** Resumes playback. */
class PlayerViewModelExternalSyntheticLambda5(private val viewModel: PlayerViewModel) : () -> Unit {
    override fun invoke() = viewModel.unpause()
}
