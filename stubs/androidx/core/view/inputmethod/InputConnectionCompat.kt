// Stand-in for AndroidX Core (androidx.core.view.inputmethod): the listener for content committed by a keyboard.
package androidx.core.view.inputmethod

import android.os.Bundle
import androidx.compose.ui.text.TextMeasurer

object InputConnectionCompat {
    interface OnCommitContentListener {
        fun onCommitContent(inputContentInfo: TextMeasurer, flags: Int, opts: Bundle?): Boolean
    }
}
