// Stand-in for Compose Material 3 (androidx.compose.material3): merged lambda classes the app's files construct.
package androidx.compose.material3

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.RecordedNode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import eu.kanade.presentation.components.TabContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tachiyomi.presentation.core.i18n.LocalizeKt

/** Toggles: calls [onToggle] with the opposite of [value] (ids 7 and 8). */
class `CheckboxKt$$ExternalSyntheticLambda0`(val onToggle: Function1<*, *>, val value: Boolean, id: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onToggle as (Boolean) -> Any?)(!value)
    }
}

/** Draws a handle of [radius]: the node's content, then [image] through [filter] (id 3). */
class `ThumbNode$$ExternalSyntheticLambda0`(radius: Float, val image: Any?, val filter: BlendModeColorFilter, id: Int) :
    (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
        scope.drawn.add(RecordedNode("Image", linkedMapOf("image" to image, "colorFilter" to filter)))
    }
}

/** A tabbed screen's tab row (id 20): a tab titled for each of [tabs], the pager's page selected; a click turns to its page. */
class `BadgeKt$$ExternalSyntheticLambda1`(val tabs: List<*>, val pagerState: PagerState, val scope: CoroutineScope, id: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val ui = composer as ComposerImpl
        if (!ui.shouldExecute(changed and 1, changed and 3 != 2)) return ui.skipToGroupEnd()
        val page = pagerState.scrollPosition.`currentPage$delegate`
        tabs.forEachIndexed { index, tab ->
            val title = LocalizeKt.stringResource((tab as TabContent).titleRes, ui)
            val text = { c: Composer, _: Int -> (c as ComposerImpl).text(title, 0L) }
            TabKt.Tab_wqdebIU(page.intValue == index, { scope.launch { page.intValue = index } }, null, true, text, 0L, 0L, ui, 0)
        }
    }
}
