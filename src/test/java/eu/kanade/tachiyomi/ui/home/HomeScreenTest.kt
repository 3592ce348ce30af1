/*
 * Checks that the home screen's navigation items show each tab's title and icon, on both the
 * bottom bar and the side rail. The bar items are composed through HomeScreenComposableLambda in a
 * row scope, and the rail items through HomeScreenLambda15. Both trees are then checked with the
 * same assertions.
 */
package eu.kanade.tachiyomi.ui.home

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.runtime.ComposerImpl
import eu.kanade.presentation.util.Tab
import org.junit.Assert.assertEquals
import org.junit.Test

/** Each navigation item shows its tab's icon and its title, on the bar and on the rail. */
class HomeScreenTest {
    /**
     * Two tabs with different titles that share the same outlined Close icon.
     */
    private val tabs = listOf("Library", "Updates").map { title ->
        object : Tab {
            override val options = Tab.Options(title, Icons.Outlined.Close)
        }
    }

    @Test
    fun barAndRailShowEachTab() {
        val bar = ComposerImpl().compose { c, _ ->
            tabs.forEach { HomeScreenComposableLambda(HomeScreen, RowScopeInstance, it, 0, 0).invoke(c, 0) }
        }
        val rail = ComposerImpl().compose { _, _ -> tabs.forEach { HomeScreenLambda15(HomeScreen, it, 0).invoke() } }
        for ((kind, screen) in listOf("NavigationBarItem" to bar, "NavigationRailItem" to rail)) {
            val items = screen.findAll(kind)
            assertEquals(listOf("Library", "Updates"), items.map { it.texts().single() })
            // Each icon's content description is its tab's title.
            assertEquals(listOf("Library", "Updates"), items.map { it.findAll("Icon").single()["contentDescription"] })
            assertEquals("Outlined.Close", items[0].findAll("Icon").single()["icon"])
        }
    }
}
