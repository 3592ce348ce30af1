package eu.kanade.presentation.more.settings.screen.data

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl

// Cached composable lambda used by the create backup screen
val `lambda$2059261133` = ComposableLambdaImpl(2059261133, false, { composer: Composer, changed: Int ->
    if ((changed and 3) == 2 && composer.skipping) {
        // Even an empty body must move the composer past its group when skipping, keeping later
        // groups aligned.
        composer.skipToGroupEnd()
    }
})
