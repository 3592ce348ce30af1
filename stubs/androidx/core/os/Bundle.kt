// Stand-in for AndroidX Core (androidx.core.os): here it holds Compose helpers and elements compiled into it, recorded as nodes.
package androidx.core.os

import androidx.compose.material3.ContentColorKt
import androidx.compose.material3.TooltipStateImpl
import androidx.compose.material3.slot
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.`ComposerImpl$$ExternalSyntheticLambda0`
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.window.PopupPositionProvider
import kotlinx.coroutines.CoroutineScope

object BundleCompat {
    /** The value [fraction] of the way from [start] to [stop]. */
    @JvmStatic
    fun lerp(start: Float, stop: Float, fraction: Float): Float = (1 - fraction) * start + fraction * stop

    /** Composes [content] with [color] as the content colour. */
    @JvmStatic
    fun ProvideContentColorTextStyle_3J_VO9M(color: Long, style: TextStyle, content: Function2<*, *, *>, composer: Composer?, changed: Int) {
        (composer as ComposerImpl).provide(mapOf(ContentColorKt.LocalContentColor to Color(color.toULong()))) { composer.slot(content) }
    }
}

object BundleKt {
    /** Records the tooltip's popup and composes [content] in it; dismissing it hides [state] and clears [visibleState]. */
    @JvmStatic
    fun TooltipPopup(
        positionProvider: PopupPositionProvider,
        state: TooltipStateImpl,
        scope: CoroutineScope,
        focusable: Boolean,
        visibleState: MutableState<*>,
        content: ComposableLambdaImpl,
        composer: Composer?,
        changed: Int,
    ) {
        val impl = composer as ComposerImpl
        val onDismissRequest = `ComposerImpl$$ExternalSyntheticLambda0`(state, scope, visibleState, 8)
        impl.node("Popup", "focusable" to focusable, "onDismissRequest" to onDismissRequest) { content.invoke(impl, 0) }
    }

    /** Composes the tooltip's anchor [content]. */
    @JvmStatic
    fun WrappedAnchor(state: TooltipStateImpl, anchorBounds: MutableState<*>, content: ComposableLambdaImpl, composer: Composer, changed: Int) =
        content.invoke(composer, 0)
}
