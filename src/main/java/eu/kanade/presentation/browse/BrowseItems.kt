package eu.kanade.presentation.browse

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import tachiyomi.presentation.core.util.source

object BrowseSourceLoadingItemKt {
    /** The spinner at the end of a source's list while its next page loads. */
    @JvmStatic
    fun BrowseSourceLoadingItem(changed: Int, composer: Composer?) = composer.source { spinner() }
}

object GlobalSearchResultItemsKt {
    /** The spinner of a source whose global search results are still loading. */
    @JvmStatic
    fun GlobalSearchLoadingResultItem(changed: Int, composer: Composer?) = composer.source { spinner() }
}

private fun spinner() = CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 2.dp)
