package eu.kanade.tachiyomi.ui.home

import androidx.compose.runtime.Composable
import eu.kanade.presentation.util.Tab

// Redraws a tab's rail item (id 0) or its icon (any other id).
class HomeScreenLambda15(
    private val screen: HomeScreen,
    private val tab: Tab,
    private val classId: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Only id 0 draws the rail item. Every other value, negatives included, draws the icon.
        when (this.classId) {
            0 -> {
                this.screen.NavigationRailItem(tab = this.tab)
                return
            }

            else -> {
                this.screen.NavigationIconItem(tab = this.tab)
                return
            }
        }
    }
}
