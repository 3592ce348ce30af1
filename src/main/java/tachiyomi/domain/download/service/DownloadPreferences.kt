/*
 * Holds a public PreferenceStore and declares no preferences of its own.
 */
package tachiyomi.domain.download.service

import tachiyomi.core.preference.PreferenceStore

class DownloadPreferences(val preferenceStore: PreferenceStore)
