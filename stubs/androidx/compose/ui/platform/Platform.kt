// Stand-in for Compose UI's Android platform (androidx.compose.ui.platform): the host's services.
package androidx.compose.ui.platform

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.focus.FocusOwner
import androidx.compose.ui.unit.LayoutDirection

/** Opens links in whatever app views them. */
class AndroidUriHandler(private val context: Context) {
    fun openUri(uri: String) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
        } catch (e: ActivityNotFoundException) {
            throw IllegalArgumentException("Can't open $uri.", e)
        }
    }
}

/** Shows and hides the soft keyboard; [shown] tells which it did last. */
class DelegatingSoftwareKeyboardController {
    var shown = false

    fun show() {
        shown = true
    }

    fun hide() {
        shown = false
    }
}

/** How fast animations run: 1 is normal speed, 0 turns them off. */
class MotionDurationScaleImpl {
    @JvmField
    val `scaleFactor$delegate` = ParcelableSnapshotMutableFloatState(1f)
}

/** The Android context the composition runs in; the host provides it. */
val LocalContext: ProvidableCompositionLocal<Context> = staticCompositionLocalOf { error("CompositionLocal LocalContext not present") }

/** The screen's focus owner; the host provides its own. */
val LocalFocusManager: ProvidableCompositionLocal<FocusOwner> = staticCompositionLocalOf { FocusOwner() }

/** The soft keyboard, null where the host has none. */
val LocalSoftwareKeyboardController: ProvidableCompositionLocal<DelegatingSoftwareKeyboardController?> = staticCompositionLocalOf { null }

object CompositionLocalsKt {
    val LocalLayoutDirection: ProvidableCompositionLocal<LayoutDirection> = staticCompositionLocalOf { LayoutDirection.Ltr }
}
