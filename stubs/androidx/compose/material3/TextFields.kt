// Stand-in for Compose Material 3 (androidx.compose.material3): text field settings.
package androidx.compose.material3

class TextFieldColors

/** Where a text field's label goes. */
sealed class TextFieldLabelPosition {
    /** Inside the field, moving up when it has focus or text. */
    class Attached : TextFieldLabelPosition()
}
