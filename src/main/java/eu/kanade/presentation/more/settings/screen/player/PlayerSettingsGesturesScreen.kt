/*
 * Shows the skip-intro length dialog of the player's gesture settings. The dialog only displays
 * currentLength. Confirming reports that same value to onValueChanged, while cancelling and
 * dismissing both go through onDismissRequest.
 */
package eu.kanade.presentation.more.settings.screen.player

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import tachiyomi.i18n.MR
import tachiyomi.presentation.core.i18n.stringResource
import tachiyomi.presentation.core.util.source

/** The player's gesture settings. */
object PlayerSettingsGesturesScreen {
    /** Asks the skip-intro length: shows [currentLength] seconds; OK reports it, cancel dismisses. */
    @Suppress("UNCHECKED_CAST")
    fun SkipIntroLengthDialog(currentLength: Int, onDismissRequest: Function0<*>, onValueChanged: Function1<*, *>, composer: Composer?, changed: Int) =
        composer.source {
            currentComposer.node("AlertDialog", "onDismissRequest" to onDismissRequest) {
                Text(text = stringResource(MR.strings.pref_skip_intro_length))
                Text(text = "$currentLength")
                // OK returns the unchanged value, e.g. 85 in gives 85 out. It does not call
                // onDismissRequest, so closing the dialog is left to the caller.
                TextButton(onClick = { (onValueChanged as (Int) -> Unit)(currentLength) }) { Text(text = stringResource(MR.strings.action_ok)) }
                TextButton(onClick = { onDismissRequest() }) { Text(text = stringResource(MR.strings.action_cancel)) }
            }
        }
}
