// Stand-in for AndroidX Biometric (androidx.biometric): here it holds Compose elements compiled into it, recorded as nodes.
package androidx.biometric

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.DynamicProvidableCompositionLocal
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

object ErrorUtils {
    /** The forward arrow icon once it has been built. */
    @JvmField
    var _arrowForward: ImageVector? = null

    /** Composes [content] inside the text context menu area that [local] configures. */
    @JvmStatic
    fun ProvideBasicTextContextMenu(
        modifier: Modifier,
        local: DynamicProvidableCompositionLocal<*>,
        content: ComposableLambdaImpl,
        composer: Composer,
        changed: Int,
    ) = content.invoke(composer, 0)

    /** Records the pager and composes its current page, keyed by the page number. */
    @JvmStatic
    fun HorizontalPager__8jOkeI(
        state: PagerState,
        modifier: Modifier?,
        contentPadding: Any?,
        pageSize: Any?,
        beyondViewportPageCount: Int,
        pageSpacing: Float,
        verticalAlignment: Alignment.Vertical?,
        flingBehavior: Any?,
        userScrollEnabled: Boolean,
        reverseLayout: Any?,
        key: Any?,
        pageNestedScrollConnection: Any?,
        pageContent: ComposableLambdaImpl,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        val impl = composer as ComposerImpl
        val page = state.scrollPosition.`currentPage$delegate`.intValue
        impl.node("HorizontalPager", "page" to page) {
            impl.startMovableGroup(0, page)
            pageContent.invoke(Scope, page, impl, 0)
            impl.end(false)
        }
    }

    private object Scope : PagerScope
}

object CryptoObjectUtils {
    /** Records the host of the screen's snackbars; no snackbar is showing. */
    @JvmStatic
    fun SnackbarHost(hostState: SnackbarHostState, modifier: Modifier?, snackbar: ComposableLambdaImpl, composer: Composer, changed: Int) {
        (composer as ComposerImpl).node("SnackbarHost")
    }
}
