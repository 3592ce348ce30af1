package eu.kanade.presentation.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipKt
import androidx.compose.material3.TooltipScopeImpl
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.Thread_jvmKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.Navigator
import dev.icerock.moko.resources.StringResource
import tachiyomi.i18n.MR
import tachiyomi.presentation.core.i18n.stringResource
import tachiyomi.presentation.core.util.TextContent
import tachiyomi.presentation.core.util.namedIcon
import tachiyomi.presentation.core.util.source

/** Size of the small status icons beside a row's text. */
val IndicatorSize = 16.dp

/** Calls the search-query callback with "": opens an empty search, or clears the typed one. */
class AppBarKtExternalSyntheticLambda2(id: Int, private val onChange: Function1<*, *>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onChange as (String) -> Unit)("")
    }
}

/** The search button: clicking it runs [onClick]. */
class AppBarKtExternalSyntheticLambda17(private val onClick: Function0<*>, id: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.source {
        val label = stringResource(MR.strings.action_search)
        IconButton(onClick = { onClick() }) { Icon(imageVector = namedIcon("Outlined.Search"), contentDescription = label) }
    }
}

/** A plain tooltip showing [text]. */
private class TooltipText(private val key: Int, private val text: StringResource) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val impl = composer as ComposerImpl
        TooltipKt.PlainTooltip_gv3ox5I(
            scope as TooltipScopeImpl, null, 0f, null, 0L, 0L, 0f, 0f,
            Thread_jvmKt.rememberComposableLambda(key, TextContent(res = text), impl),
            impl,
            (changed and 0xe) or 0x30000000,
        )
    }
}

object ComposableSingletonsAppBarKt {
    /** Tooltip of the clear-search button. */
    @JvmField
    val `lambda$568452054` = ComposableLambdaImpl(568452054, false, TooltipText(-1457391013, MR.strings.action_reset))

    /** Tooltip of the search button. */
    @JvmField
    val `lambda$1976662805` = ComposableLambdaImpl(1976662805, false, TooltipText(1412017386, MR.strings.action_search))
}

/** Cached content that no screen of this tree composes. */
class AppBarSyntheticLambda29(id: Int, flags: Byte)

/** Cached content that no screen of this tree composes. */
class TabbedDialogSyntheticLambda7(id: Int)

object BannersKt {
    /** The banner shown while downloads are being indexed. */
    @JvmStatic
    fun IndexingDownloadBanner(modifier: Modifier?, composer: Composer?, changed: Int) = composer.source {
        currentComposer.node("Banner") { Text(text = stringResource(MR.strings.indexing_downloads)) }
    }
}

/** One tab of a tabbed screen: its title, its app-bar [actions] and its page. */
class TabContent(
    val titleRes: StringResource,
    val actions: List<AppBar.Action>,
    val content: (PaddingValues, SnackbarHostState, Composer, Int) -> Unit,
)

object TabbedScreenKt {
    /** The tab row, scrollable or fixed, with [tabs] in it and [selectedTabIndex] marked. */
    @JvmStatic
    fun FlexibleTabRow(scrollable: Boolean, selectedTabIndex: Int, tabs: ComposableLambdaImpl, composer: Composer?, changed: Int) {
        val impl = composer as ComposerImpl
        impl.node(if (scrollable) "ScrollableTabRow" else "TabRow", "selectedTabIndex" to selectedTabIndex) { tabs(impl, 0) }
    }
}

/** A menu item with a radio mark, checked when [isChecked]. */
@Composable
fun RadioMenuItem(text: @Composable () -> Unit, isChecked: Boolean, onClick: () -> Unit, modifier: Modifier) {
    currentComposer.node("RadioMenuItem", "selected" to isChecked, "onClick" to onClick) { text() }
}

/** What a navigator sheet leaves behind when it leaves the screen. */
class AdaptiveSheetOnDispose(val navigator: Navigator)

/** A sheet showing [screen]'s content; [enableSwipeDismiss] says when a swipe may dismiss it, which calls [onDismissRequest]. */
fun NavigatorAdaptiveSheet(screen: Screen, enableSwipeDismiss: Function1<*, *>?, onDismissRequest: Function0<*>, composer: Composer?, changed: Int, defaults: Int) =
    composer.source {
        currentComposer.node("AdaptiveSheet", "onDismissRequest" to onDismissRequest, "enableSwipeDismiss" to enableSwipeDismiss) {
            screen.Content(currentComposer, 0)
        }
    }
