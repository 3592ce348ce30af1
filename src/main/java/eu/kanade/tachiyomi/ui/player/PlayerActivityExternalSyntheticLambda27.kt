package eu.kanade.tachiyomi.ui.player

/** The player's seek callback: seeks exactly to the given second. */
class PlayerActivityExternalSyntheticLambda27(private val viewModel: PlayerViewModel) : (Int) -> Unit {
    override fun invoke(position: Int) = viewModel.seekTo(position, true)
}
