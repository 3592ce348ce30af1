// Stand-in for AndroidX WindowManager (androidx.window.core): the vendor window extensions, reached by reflection.
package androidx.window.core

/** Adapts the vendor's consumers for code loaded by [loader]. */
class ConsumerAdapter(loader: ClassLoader, classId: Int)

object ExtensionsUtil {
    /** The vendor extensions' API level, 0 when the device has none. */
    @JvmStatic
    fun getSafeVendorApiLevel(): Int = runCatching {
        windowExtensions(ExtensionsUtil::class.java.classLoader!!).let { it.javaClass.getMethod("getVendorApiLevel").invoke(it) as Int }
    }.getOrDefault(0)

    /** The vendor's `WindowExtensions` as its provider in [loader] gives them; throws when there is none. */
    fun windowExtensions(loader: ClassLoader): Any =
        loader.loadClass("androidx.window.extensions.WindowExtensionsProvider").getMethod("getWindowExtensions").invoke(null)
}
