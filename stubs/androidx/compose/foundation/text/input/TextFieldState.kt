// Stand-in for Compose Foundation text input (androidx.compose.foundation.text.input): a text field's state.
package androidx.compose.foundation.text.input

/** The [text] of an editable field. */
class TextFieldState(initialText: String) {
    var text: CharSequence = initialText
}
