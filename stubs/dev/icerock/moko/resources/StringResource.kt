// Stand-in for moko-resources (dev.icerock.moko.resources): a string key whose text comes from the app's strings file.
package dev.icerock.moko.resources

import java.util.Properties

/** One string of the app, named by [key]; its English text lives in `/i18n/strings.properties`. */
class StringResource(val key: String) {
    /** The text of this key, read from the app's strings file. */
    val text: String get() = strings.getProperty(key) ?: error("No string '$key' in $FILE")

    override fun toString() = key

    private companion object {
        const val FILE = "/i18n/strings.properties"
        val strings = Properties().apply {
            StringResource::class.java.getResourceAsStream(FILE)!!.reader(Charsets.UTF_8).use { load(it) }
        }
    }
}
