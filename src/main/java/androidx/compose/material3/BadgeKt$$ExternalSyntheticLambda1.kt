package androidx.compose.material3

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import eu.kanade.presentation.components.TabContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tachiyomi.presentation.core.i18n.LocalizeKt

/** A tabbed screen's tab row (id 20): a tab titled for each of [tabs], the pager's page selected; a click turns to its page. */
class `BadgeKt$$ExternalSyntheticLambda1`(val tabs: List<*>, val pagerState: PagerState, val scope: CoroutineScope, id: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val ui = composer as ComposerImpl
        if (!ui.shouldExecute(changed and 3 != 2, changed and 1)) return ui.skipToGroupEnd()
        val page = pagerState.scrollPosition.`currentPage$delegate`
        tabs.forEachIndexed { index, tab ->
            val title = LocalizeKt.stringResource((tab as TabContent).titleRes, ui)
            val text = { c: Composer, _: Int -> (c as ComposerImpl).text(title, 0L) }
            TabKt.Tab_wqdebIU(page.intValue == index, { scope.launch { page.intValue = index } }, null, true, text, 0L, 0L, ui, 0)
        }
    }
}
