package eu.kanade.tachiyomi.ui.download

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import eu.kanade.presentation.components.TabContent

/** A tabbed pager's page: the content of tab number `page`, given the screen's full padding. */
class DownloadsTabExternalSyntheticLambda11(
    private val tabs: List<*>,
    private val contentPadding: PaddingValues,
    private val snackbarHostState: SnackbarHostState,
    classId: Int,
) : (PagerScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: PagerScope, page: Int, composer: Composer, changed: Int) =
        (tabs[page] as TabContent).content(contentPadding, snackbarHostState, composer, 0)
}
