package eu.kanade.domain.source.service

import tachiyomi.core.preference.PreferenceStore

class SourcePreferences(private val preferenceStore: PreferenceStore) {
    /** Extensions the user chose to trust, as "pkgName:versionCode:signature". */
    fun trustedExtensions() = preferenceStore.getStringSet("trusted_extensions", emptySet())
}
