package tachiyomi.core.preference

import android.content.SharedPreferences
import androidx.compose.material3.SliderLambda5

/**
 * The app's preferences, kept in Android [SharedPreferences]. Each getter binds one key and its
 * default to a [Preference]; nothing is read until [Preference.get].
 */
class PreferenceStore(private val prefs: SharedPreferences) {

    fun getInt(key: String, defaultValue: Int): Preference<Int> =
        Preference(prefs, key, defaultValue, { getInt(key, defaultValue) }) { putInt(key, it) }

    fun getFloat(key: String, defaultValue: Float): Preference<Float> =
        Preference(prefs, key, defaultValue, { getFloat(key, defaultValue) }) { putFloat(key, it) }

    /** Writes go through the app's boolean preference writer, [SliderLambda5]. */
    fun getBoolean(key: String, defaultValue: Boolean): Preference<Boolean> =
        Preference(prefs, key, defaultValue, { getBoolean(key, defaultValue) }) { SliderLambda5(it, 2, key).invoke(this) }

    fun getString(key: String, defaultValue: String): Preference<String> =
        Preference(prefs, key, defaultValue, { getString(key, defaultValue)!! }) { putString(key, it) }

    fun getStringSet(key: String, defaultValue: Set<String>): Preference<Set<String>> =
        Preference(prefs, key, defaultValue, { getStringSet(key, defaultValue)!! }) { putStringSet(key, it) }

    /** A value stored as the string [serializer] makes; one that no longer parses reads as the default. */
    fun <T> getObject(key: String, defaultValue: T, serializer: (T) -> String, deserializer: (String) -> T): Preference<T> =
        Preference(prefs, key, defaultValue, {
            runCatching { deserializer(getString(key, null)!!) }.getOrDefault(defaultValue)
        }) { putString(key, serializer(it)) }
}

/** One stored value: the default until it is set, and again after [delete]. */
class Preference<T>(
    private val prefs: SharedPreferences,
    private val key: String,
    private val defaultValue: T,
    private val read: SharedPreferences.() -> T,
    private val write: SharedPreferences.Editor.(T) -> Unit,
) {
    fun get(): T = if (prefs.contains(key)) prefs.read() else defaultValue

    fun set(value: T) = prefs.edit().apply { write(value) }.apply()

    fun delete() = prefs.edit().remove(key).apply()
}
