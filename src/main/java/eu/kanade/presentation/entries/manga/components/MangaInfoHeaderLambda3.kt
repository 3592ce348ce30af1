/*
 * Copies a text to the clipboard through context.copyToClipboard, with variant choosing how null
 * and blank text are handled; the two constructors differ only in argument order.
 */
package eu.kanade.presentation.entries.manga.components

import android.content.Context
import eu.kanade.tachiyomi.util.system.copyToClipboard

class MangaInfoHeaderLambda3 : () -> Unit {
    val variant: Int
    val context: Context
    val text: String?

    constructor(context: Context, text: String?, variant: Int) {
        this.variant = variant
        this.context = context
        this.text = text
    }

    constructor(text: String?, context: Context, variant: Int) {
        this.variant = variant
        this.text = text
        this.context = context
    }

    override fun invoke() {
        val text = text
        val context = context
        // Variants 0, 2 and the default need non-null text; 0 and 1 skip blank text, 1 also skips
        // null, and the default passes a fixed string first.
        when (variant) {
            0 -> {
                if (!text!!.isBlank()) {
                    context.copyToClipboard(text, text)
                }
            }
            1 -> {
                if (text != null && !text.isBlank()) {
                    context.copyToClipboard(text, text)
                }
            }
            2 -> context.copyToClipboard(text!!, text)
            else -> context.copyToClipboard("Backup file schema", text!!)
        }
    }
}
