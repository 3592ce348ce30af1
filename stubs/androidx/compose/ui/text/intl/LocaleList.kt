// Stand-in for Compose UI (androidx.compose.ui.text.intl): the locales of a text.
package androidx.compose.ui.text.intl

import java.util.Locale

data class LocaleList(val localeList: List<Locale>)
