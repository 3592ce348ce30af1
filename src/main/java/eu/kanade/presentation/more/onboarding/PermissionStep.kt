package eu.kanade.presentation.more.onboarding

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import tachiyomi.i18n.MR
import tachiyomi.presentation.core.i18n.stringResource
import tachiyomi.presentation.core.util.source

/** The onboarding step asking for the app's permissions. */
class PermissionStep {
    /** One permission: [title], [subtitle], and a grant button until it is [granted]. */
    fun PermissionItem(title: String, subtitle: String, granted: Boolean, modifier: Modifier.Companion, onButtonClick: () -> Unit, composer: Composer?, changed: Int) =
        composer.source {
            currentComposer.node("PermissionItem", "checked" to granted) {
                Text(text = title)
                Text(text = subtitle)
                if (!granted) TextButton(onClick = onButtonClick) { Text(text = stringResource(MR.strings.onboarding_permission_action_grant)) }
            }
        }
}
