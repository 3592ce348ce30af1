package eu.kanade.presentation.more.settings.screen.data

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl

// Cached composable lambda used by the restore backup screen
val `_lambda$_56349359` = ComposableLambdaImpl(-56349359, false, { composer: Composer, changed: Int ->
    if ((changed and 3) == 2 && composer.skipping) {
        // Skipped only when the low two bits equal 2 and the composer allows skipping.
        composer.skipToGroupEnd()
    }
})
