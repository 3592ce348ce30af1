/*
 * Provides three composable content lambdas that receive a scope, a composer and change flags,
 * with the branch picked by classId. Branch 0 shows a plain tooltip for an app bar action, branch
 * 1 draws the indexing download banner padded by window insets, and any other value renders a
 * tab's actions. Each branch asks composer.shouldExecute using a mask test on the flags and
 * otherwise skips to the end of its group.
 */
package eu.kanade.presentation.components

import androidx.compose.foundation.layout.AndroidWindowInsets
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.material3.TooltipKt
import androidx.compose.material3.TooltipScopeImpl
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.Thread_jvmKt
import androidx.compose.ui.Modifier

class AppBarLambda15(val arg0: Any?, val classId: Int) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(obj: Any?, obj2: Any?, obj3: Any?): Any? {
        return when (classId) {
            0 -> {
                val scope = obj as TooltipScopeImpl
                val composer = obj2 as ComposerImpl
                var changed = obj3 as Int
                // When bits 1 and 2 of changed (mask 6) are both clear, the caller did not report
                // whether scope changed. It is compared here and recorded as 4 if it changed or 2
                // if not, with bit 8 choosing changedInstance over changed.
                if ((changed and 6) == 0) {
                    // Mark whether the tooltip scope changed since the last composition
                    val scopeChanged = if ((changed and 8) == 0) {
                        composer.changed(scope)
                    } else {
                        composer.changedInstance(scope)
                    }
                    changed = changed or (if (scopeChanged) 4 else 2)
                }
                // shouldExecute receives false only when changed masked with 0x13 equals 18. For
                // example, 18 (scope unchanged plus bit 16) allows skipping, while 2 or 4 does
                // not.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // The tooltip content is AppBarLambda16 with classId 1, which renders the
                    // action's title as text.
                    TooltipKt.PlainTooltip_gv3ox5I(
                        scope,
                        null,
                        0.0f,
                        null,
                        0L,
                        0L,
                        0.0f,
                        0.0f,
                        Thread_jvmKt.rememberComposableLambda(
                            1307680695,
                            AppBarLambda16(arg0 as AppBar.Action, 1),
                            composer,
                        ),
                        composer,
                        (changed and 0xe) or 0x30000000,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                val composer = obj2 as ComposerImpl
                val changed = obj3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    BannersKt.IndexingDownloadBanner(
                        OffsetKt.windowInsetsPadding(Modifier, arg0 as AndroidWindowInsets),
                        composer,
                        0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                val composer = obj2 as ComposerImpl
                val changed = obj3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    AppBarKt.AppBarActions((arg0 as TabContent).actions, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
