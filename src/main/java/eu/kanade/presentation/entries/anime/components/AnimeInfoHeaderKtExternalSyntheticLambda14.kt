/*
 * Copies text to the clipboard through Context.copyToClipboard, passing it as both arguments, with
 * classId deciding which null and blank checks apply.
 */
package eu.kanade.presentation.entries.anime.components

import android.content.Context
import eu.kanade.tachiyomi.util.system.copyToClipboard

// classId selects which of the merged lambda bodies runs.
class AnimeInfoHeaderKtExternalSyntheticLambda14(
    val text: String?,
    val context: Context,
    val classId: Int,
) : () -> Unit {
    /**
     * Fixes classId at 2, so this form always takes the unchecked else branch.
     */
    constructor(context: Context, text: String?) : this(text, context, 2)

    override fun invoke() {
        when (classId) {
            0 -> {
                // Requires a non-null text, since null throws at the !!; blank text is not copied.
                if (!text!!.isBlank()) {
                    context.copyToClipboard(text, text)
                }
            }
            1 -> {
                // Null and blank text are both ignored without error.
                if (text != null && !text.isBlank()) {
                    context.copyToClipboard(text, text)
                }
            }
            else -> {
                context.copyToClipboard(text!!, text)
            }
        }
    }
}
