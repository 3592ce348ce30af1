package eu.kanade.tachiyomi.data.track

import tachiyomi.core.preference.PreferenceStore

/** A tracking service the user can log in to. */
interface Tracker {
    val name: String

    fun logout()
}

/** A tracker whose login (user name and password or token) is kept in [preferenceStore]. */
abstract class BaseTracker(private val id: Long, override val name: String, private val preferenceStore: PreferenceStore) : Tracker {
    fun username() = preferenceStore.getString("pref_mangasync_username_$id", "")

    fun password() = preferenceStore.getString("pref_mangasync_password_$id", "")

    override fun logout() {
        username().delete()
        password().delete()
    }
}
