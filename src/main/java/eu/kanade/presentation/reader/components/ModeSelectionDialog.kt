/*
 * Builds the reader's mode selection dialog: the caller's choices first, then an optional revert
 * button and an apply button.
 */
package eu.kanade.presentation.reader.components

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import tachiyomi.i18n.MR
import tachiyomi.presentation.core.i18n.stringResource
import tachiyomi.presentation.core.util.source

/** The choices of [content], then buttons to use the default or to apply. */
fun ModeSelectionDialog(onUseDefault: Function0<*>?, onApply: Function0<*>, content: ComposableLambdaImpl, composer: Composer?, changed: Int, defaults: Int) =
    composer.source {
        currentComposer.node("ModeSelectionDialog") {
            content(currentComposer, 0)
            // When onUseDefault is null, the revert button is left out and only apply remains.
            if (onUseDefault != null) TextButton(onClick = { onUseDefault() }) { Text(text = stringResource(MR.strings.action_revert_to_default)) }
            // The apply button is always shown, and it runs onApply and nothing else.
            TextButton(onClick = { onApply() }) { Text(text = stringResource(MR.strings.action_apply)) }
        }
    }
