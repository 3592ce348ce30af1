package eu.kanade.tachiyomi.ui.more

import cafe.adriel.voyager.core.screen.Screen

/** Offers the app update [versionName], downloadable from [downloadLink]. */
class NewUpdateScreen(val versionName: String, val downloadLink: String) : Screen
