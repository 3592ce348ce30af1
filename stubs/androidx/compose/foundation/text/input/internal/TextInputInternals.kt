// Stand-in for Compose Foundation text input (androidx.compose.foundation.text.input.internal): the IME side.
package androidx.compose.foundation.text.input.internal

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** The input method manager of the editor [byteBuffer] (a view). */
class ComposeInputMethodManager(val byteBuffer: View) {
    fun requireImm(): InputMethodManager = byteBuffer.context.getSystemService(InputMethodManager::class.java)!!
}

/** Sends cursor positions to the input method through [composeImm]. */
class CursorAnchorInfoController(val composeImm: ComposeInputMethodManager)

/** The input connection of a text field's [session]. */
class StatelessInputConnection(val session: Any?)

/** A text field's modifier node; autofill highlights it until the next edit. */
class TextFieldDecoratorModifierNode {
    val `autofillHighlightOn$delegate`: MutableState<Boolean> = mutableStateOf(false)
}
