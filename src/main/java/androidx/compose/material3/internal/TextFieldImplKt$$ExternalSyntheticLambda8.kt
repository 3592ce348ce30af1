/*
 * Captures a color, a text style, content and a change-flag word. On invoke, it passes them with
 * the given composer to one of two composables picked by classId. A classId of 0 reaches
 * TextFieldImplKt.Decoration_3J_VO9M, and any other value reaches
 * BundleCompat.ProvideContentColorTextStyle_3J_VO9M.
 */
package androidx.compose.material3.internal

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.text.TextStyle
import androidx.core.os.BundleCompat

class `TextFieldImplKt$$ExternalSyntheticLambda8`(
    val color: Long,
    val style: TextStyle,
    val content: Function2<*, *, *>,
    val changed: Int,
    val classId: Int,
) : Function2<Composer?, Int, Unit> {
    // classId selects which of the captured calls this instance performs
    override fun invoke(composer: Composer?, changed: Int) {
        when (classId) {
            0 -> {
                // Both branches derive the flag word the same way, setting the low bit of the
                // captured word before updateChangedFlags, so 4 becomes 5.
                val updateChangedFlags = Updater.updateChangedFlags(this.changed or 1)
                TextFieldImplKt.Decoration_3J_VO9M(
                    color,
                    style,
                    content,
                    composer,
                    updateChangedFlags,
                )
            }
            else -> {
                val updateChangedFlags = Updater.updateChangedFlags(this.changed or 1)
                BundleCompat.ProvideContentColorTextStyle_3J_VO9M(
                    color,
                    style,
                    content,
                    composer,
                    updateChangedFlags,
                )
            }
        }
    }
}
