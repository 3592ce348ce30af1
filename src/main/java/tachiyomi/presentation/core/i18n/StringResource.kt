package tachiyomi.presentation.core.i18n

import androidx.compose.runtime.Composable
import dev.icerock.moko.resources.StringResource

/** The app's text for [resource]. */
@Composable
fun stringResource(resource: StringResource): String = resource.text
