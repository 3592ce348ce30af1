// Stand-in for Compose UI text input (androidx.compose.ui.text.input): field values and offset mapping.
package androidx.compose.ui.text.input

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange

/** Maps cursor offsets between the typed text and the text shown. */
interface OffsetMapping {
    fun originalToTransformed(offset: Int): Int
    fun transformedToOriginal(offset: Int): Int
}

/** A text field's text and selection. */
data class TextFieldValue(val annotatedString: AnnotatedString, val selection: TextRange)
