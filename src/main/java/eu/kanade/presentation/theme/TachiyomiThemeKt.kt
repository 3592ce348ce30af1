/*
 * Wraps a content lambda in the app's theme node.
 */
package eu.kanade.presentation.theme

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl
import eu.kanade.domain.ui.model.AppTheme

object TachiyomiThemeKt {
    /** The app theme ([appTheme], pure black when [amoled]) around [content]. */
    @JvmStatic
    fun TachiyomiTheme(appTheme: AppTheme?, amoled: Boolean?, content: ComposableLambdaImpl, composer: Composer?, changed: Int, defaults: Int) {
        val impl = composer as ComposerImpl
        // Null arguments fall back to AppTheme.DEFAULT and no amoled, so passing null for both
        // gives the default theme without pure black.
        impl.node("Theme", "theme" to (appTheme ?: AppTheme.DEFAULT), "amoled" to (amoled ?: false)) { content(impl, 0) }
    }
}
