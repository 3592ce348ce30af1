package eu.kanade.tachiyomi.ui.setting

import cafe.adriel.voyager.core.screen.Screen

/** The settings, opened at [destination]. */
class SettingsScreen(val destination: Destination) : Screen {
    enum class Destination { DataAndStorage }
}
