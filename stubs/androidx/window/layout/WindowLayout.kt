// Stand-in for AndroidX WindowManager (androidx.window.layout): window layout tracking and folds.
package androidx.window.layout

import androidx.window.core.ConsumerAdapter
import androidx.window.core.ExtensionsUtil
import androidx.window.extensions.layout.WindowLayoutComponent

interface WindowInfoTracker

/** A fold or hinge of the device's screen. */
class HardwareFoldingFeature

/** Gives the device's layout component when its vendor extensions provide one. */
class SafeWindowLayoutComponentProvider(private val loader: ClassLoader, consumerAdapter: ConsumerAdapter) {
    fun getWindowLayoutComponent(): WindowLayoutComponent? = runCatching {
        ExtensionsUtil.windowExtensions(loader).let { it.javaClass.getMethod("getWindowLayoutComponent").invoke(it) as WindowLayoutComponent? }
    }.getOrNull()
}
