/*
 * Forwards a text and a Boolean to onAction, with variant choosing the checks and the Boolean; the
 * constructors differ only in argument order.
 */
package eu.kanade.presentation.entries.manga.components

class MangaInfoHeaderLambda4 : () -> Unit {
    val variant: Int
    val text: String?
    val onAction: Function2<String?, Boolean, Unit>

    constructor(text: String?, onAction: Function2<String?, Boolean, Unit>, variant: Int) {
        this.variant = variant
        this.text = text
        this.onAction = onAction
    }

    constructor(onAction: Function2<String?, Boolean, Unit>, text: String?, variant: Int) {
        this.variant = variant
        this.onAction = onAction
        this.text = text
    }

    override fun invoke() {
        val text = text
        val action = onAction
        // Variants 0 and 2 skip blank text and pass true, 0 needing non-null text and 2 skipping
        // null; 1 always passes false and the default always true, null included.
        when (variant) {
            0 -> {
                if (!text!!.isBlank()) {
                    action.invoke(text, true)
                }
            }
            1 -> action.invoke(text, false)
            2 -> {
                if (text != null && !text.isBlank()) {
                    action.invoke(text, true)
                }
            }
            else -> action.invoke(text, true)
        }
    }
}
