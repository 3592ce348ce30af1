/*
 * Acts as a composable function value: invoking it inside a composition emits either the tab's
 * icon via HomeScreen.NavigationIconItem or its title text, depending on the id it was built with.
 */
package eu.kanade.tachiyomi.ui.home

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import eu.kanade.presentation.util.Tab

// Navigation content for a tab: ids 0 and 2 draw its icon, any other id its label.
class HomeScreenLambda13(
    private val tab: Tab,
    private val classId: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The id is fixed at construction, so each instance always draws the same branch on every
        // recomposition.
        when (this.classId) {
            0 -> {
                HomeScreen.NavigationIconItem(tab = this.tab)
                return
            }

            1 -> {
                // Clipped to one line with an ellipsis, so a long title keeps the label's height
                // fixed.
                Text(
                    text = tab.options.title,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelLarge,
                )
                return
            }

            2 -> {
                HomeScreen.NavigationIconItem(tab = this.tab)
                return
            }

            else -> {
                // Mirrors case 1, so any unrecognised id falls back to the label rather than
                // failing.
                Text(
                    text = tab.options.title,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelLarge,
                )
                return
            }
        }
    }
}
