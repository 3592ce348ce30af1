// Stand-in for the device's window-extensions library (androidx.window.extensions): its provider of the vendor's WindowExtensions.
package androidx.window.extensions

import androidx.window.extensions.layout.WindowLayoutComponent

/** A device's vendor window extensions, for tests: the level a test sets and one layout component. */
object WindowExtensionsProvider {
    @JvmStatic
    fun getWindowExtensions() = TestWindowExtensions
}

object TestWindowExtensions {
    var level = 0

    fun getVendorApiLevel() = level

    fun getWindowLayoutComponent(): WindowLayoutComponent = object : WindowLayoutComponent {}
}
