package eu.kanade.presentation.util

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.runtime.Composer
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.vector.ImageVector
import tachiyomi.domain.category.model.Category
import tachiyomi.i18n.MR
import tachiyomi.presentation.core.i18n.stringResource
import tachiyomi.presentation.core.util.source

/** A screen of the home navigation, shown by its [options]. */
interface Tab {
    val options: Options

    /** What the navigation shows of a tab. */
    class Options(val title: String, val icon: ImageVector?)
}

/** The label of a category tab: its name, then its item count when [getItemCount] gives one. */
class NavigatorComposableLambda(id: Int, private val category: Category?, private val getItemCount: Function1<*, *>) :
    (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = composer.source {
        Row {
            Text(text = category?.name.orEmpty())
            (getItemCount as (Category?) -> Int?)(category)?.let { Text(text = "$it") }
        }
    }
}

/** The clear-search button: clicking it runs [onClick], then asks focus back for the field through [focusRequester]. */
class NavigatorKtExternalSyntheticLambda6(id: Int, private val onClick: Function0<*>, private val focusRequester: FocusRequester) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.source {
        val label = stringResource(MR.strings.action_reset)
        IconButton(onClick = {
            onClick()
            focusRequester.requestFocus()
        }) { Icon(imageVector = Icons.Outlined.Close, contentDescription = label) }
    }
}
