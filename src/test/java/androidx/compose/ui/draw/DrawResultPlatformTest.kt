/*
 * Runs on Robolectric to check two platform adapters built through DrawResult. One wraps a
 * stateless input connection and refuses committed IME content, and the other forwards a view
 * visibility change to the platform autofill manager.
 */
package androidx.compose.ui.draw

import android.content.ClipDescription
import android.net.Uri
import android.view.View
import android.view.autofill.AutofillManager
import android.view.inputmethod.InputContentInfo
import androidx.compose.foundation.text.input.internal.StatelessInputConnection
import androidx.compose.ui.text.TextMeasurer
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DrawResultPlatformTest {
    @Test
    fun imeContentIsNotTakenAndAutofillHearsVisibility() {
        val info = InputContentInfo(Uri.parse("content://images/1"), ClipDescription("image", arrayOf("image/png")))
        // The adapter selected by 0 wraps an input connection that holds no editor state.
        val ime = DrawResult(StatelessInputConnection(Any()), 0)
        // Content is turned down with flags 0 and 1; 1 is the platform's flag for granting read
        // permission on the content URI.
        assertFalse(ime.onCommitContent(TextMeasurer(TextMeasurer(info)), 0, null))
        assertFalse(ime.onCommitContent(TextMeasurer(TextMeasurer(info)), 1, null))
        // A permission that cannot be asked for turns the content down.
        assertFalse(ime.onCommitContent(TextMeasurer(TextMeasurer("not content")), 1, null))

        val context = RuntimeEnvironment.getApplication()
        // The test only requires that forwarding the visibility change to the real autofill
        // service finishes without throwing.
        DrawResult(context.getSystemService(AutofillManager::class.java), 0).notifyViewVisibilityChanged(View(context), 3, true)
    }
}
