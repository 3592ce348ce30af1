/*
 * Renders parts of one AppBar.Action, with the part picked by classId. Branch 0 builds an icon
 * button whose content is another AppBarLambda16 for the same action with classId 2. Branch 1
 * renders the title as text, and any other value draws the icon with the action's tint. Each
 * branch first asks composer.shouldExecute and, when that returns false, skips to the end of its
 * group.
 */
package eu.kanade.presentation.components

import androidx.compose.material3.CardKt
import androidx.compose.material3.ContentColorKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.Thread_jvmKt

class AppBarLambda16(val action: AppBar.Action, val classId: Int) : (Any?, Any?) -> Any? {

    override fun invoke(obj: Any?, obj2: Any?): Any? {
        val composer = obj as ComposerImpl
        val changed = obj2 as Int
        return when (classId) {
            0 -> {
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The button's content is AppBarLambda16 with classId 2 for the same action,
                    // wrapped by rememberComposableLambda so it is kept across recompositions.
                    val content = Thread_jvmKt.rememberComposableLambda(
                        -1408109565,
                        AppBarLambda16(action, 2),
                        composer,
                    )
                    // The button takes its click handler and enabled flag straight from the
                    // action.
                    CardKt.IconButton(
                        action.onClick,
                        null,
                        action.enabled,
                        null,
                        null,
                        null,
                        content,
                        composer,
                        1572864,
                        58,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    TextKt.Text_Nvy7gAk(
                        action.title, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 262142,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val iconTint = action.iconTint
                    val tint: Long
                    // Without an explicit tint the icon uses the current content color
                    if (iconTint == null) {
                        // Each branch opens a replace group with its own key, so switching
                        // iconTint between null and a value swaps groups rather than reusing the
                        // other branch's slots. Only the null branch reads LocalContentColor.
                        composer.startReplaceGroup(-278589654)
                        tint = composer.consume(ContentColorKt.LocalContentColor).value
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-278590677)
                        composer.end(false)
                        tint = iconTint.value
                    }
                    // The action's title also serves as the icon's content description.
                    IconKt.Icon_ww6aTOc(action.icon, action.title, null, tint, composer, 0, 4)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
