/*
 * Exposes stringResource as a static method that returns the resource's text directly.
 */
package tachiyomi.presentation.core.i18n

import androidx.compose.runtime.Composer
import dev.icerock.moko.resources.StringResource

/** Compiled form of [stringResource]. */
object LocalizeKt {
    @JvmStatic
    fun stringResource(resource: StringResource, composer: Composer?): String = resource.text
}
