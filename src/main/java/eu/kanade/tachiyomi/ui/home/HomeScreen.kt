package eu.kanade.tachiyomi.ui.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.currentComposer
import eu.kanade.presentation.util.Tab

/** The home screen's navigation: each tab as a bottom bar item or a rail item. */
object HomeScreen {
    /** A bottom bar item: the tab's icon over its one-line title. */
    fun NavigationBarItem(scope: RowScope, tab: Tab, composer: Composer, changed: Int) {
        val impl = composer as ComposerImpl
        impl.runCurrent {
            impl.node("NavigationBarItem") {
                HomeScreenLambda13(tab, 0).invoke()
                HomeScreenLambda13(tab, 1).invoke()
            }
        }
    }

    /** A navigation rail item: the tab's icon over its one-line title. */
    @Composable
    fun NavigationRailItem(tab: Tab) {
        currentComposer.node("NavigationRailItem") {
            HomeScreenLambda15(this, tab, 1).invoke()
            HomeScreenLambda13(tab, 1).invoke()
        }
    }

    @Composable
    fun NavigationIconItem(tab: Tab) {
        val options = tab.options
        currentComposer.node("Icon", "icon" to options.icon?.name, "contentDescription" to options.title)
    }
}
