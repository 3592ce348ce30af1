// Stand-in for mpv-android (is.xyz.mpv): the player's properties, kept and read back with no native player.
package `is`.xyz.mpv

/**
 * Stores set values in a map and reads them back, unlike mpv-android, which passes them to native
 * libmpv.
 */
object MPVLib {
    private val properties = HashMap<String, Any>()

    @JvmStatic
    fun setPropertyInt(name: String, value: Int) = set(name, value)

    @JvmStatic
    fun setPropertyDouble(name: String, value: Double) = set(name, value)

    @JvmStatic
    fun setPropertyString(name: String, value: String) = set(name, value)

    @JvmStatic
    fun getPropertyInt(name: String): Int? = get(name) as? Int

    @JvmStatic
    fun getPropertyDouble(name: String): Double? = get(name) as? Double

    @JvmStatic
    fun getPropertyString(name: String): String? = get(name)?.toString()

    private fun set(name: String, value: Any) = synchronized(properties) { properties[name] = value }

    private fun get(name: String) = synchronized(properties) { properties[name] }
}
