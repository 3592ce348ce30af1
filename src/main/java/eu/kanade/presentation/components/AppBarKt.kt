/*
 * Draws app-bar actions and a top bar that switches between a title and a search field.
 * AppBarActions wraps each AppBar.Action in a tooltip box keyed by that action. SearchToolbar
 * picks its layout from whether searchQuery is null: null shows a back button and the title, and
 * any string shows a close button and a text field bound to it. Closing search when no close
 * handler is given sets the query to null, which switches the bar back to its title layout on the
 * next composition.
 */
package eu.kanade.presentation.components

import androidx.compose.foundation.interaction.MutableInteractionSourceImpl
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.PinnedScrollBehavior
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.TooltipKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.Thread_jvmKt
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.core.view.`DifferentialMotionFlingController$$ExternalSyntheticLambda0`
import tachiyomi.presentation.core.util.namedIcon

object AppBar {
    /** One app-bar button: [icon] labelled [title], tinted [iconTint] or the content colour. */
    data class Action(
        val title: String,
        val icon: ImageVector,
        val iconTint: Color?,
        val onClick: () -> Unit,
        val enabled: Boolean,
    )
}

object AppBarKt {
    /** Each action as an icon button with its title as tooltip. */
    @JvmStatic
    fun AppBarActions(actions: List<AppBar.Action>, composer: Composer?, changed: Int) {
        val impl = composer as ComposerImpl
        // A movable group keyed by the action lets Compose keep each tooltip's remembered state
        // with its action when the list is reordered.
        actions.forEach { action ->
            impl.startMovableGroup(-1694045397, action)
            // Both lambdas are remembered under fixed keys inside the action's group, so each
            // action keeps its own pair across recompositions.
            TooltipKt.TooltipBox(
                TooltipDefaults.rememberPlainTooltipPositionProvider_kHDZbjc(impl),
                Thread_jvmKt.rememberComposableLambda(1307680695, AppBarLambda15(action, 0), impl),
                TooltipKt.rememberTooltipState(impl),
                null,
                false,
                Thread_jvmKt.rememberComposableLambda(-1408109565, AppBarLambda16(action, 0), impl),
                impl,
                100663344,
            )
            // Closes the group opened for this action; if it stayed open, the next action's group
            // would nest inside it.
            impl.end(false)
        }
    }

    /**
     * A top bar showing [titleContent], or a search field while [searchQuery] is not null, then the
     * search button or clear button and [actions].
     */
    @JvmStatic
    fun SearchToolbar(
        searchQuery: String?,
        onChangeSearchQuery: Function1<*, *>,
        modifier: Modifier.Companion?,
        titleContent: ComposableLambdaImpl?,
        navigateUp: Function0<*>?,
        searchEnabled: Boolean,
        onSearch: Function1<*, *>?,
        onClickCloseSearch: Function0<*>?,
        actions: ComposableLambdaImpl?,
        scrollBehavior: PinnedScrollBehavior?,
        visualTransformation: `DifferentialMotionFlingController$$ExternalSyntheticLambda0`?,
        interactionSource: MutableInteractionSourceImpl?,
        composer: Composer?,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        // The cast assumes a ComposerImpl; any other Composer throws ClassCastException here.
        val impl = composer as ComposerImpl
        // The cast lets null pass through onChange, which is how search closes when no close
        // handler is given.
        @Suppress("UNCHECKED_CAST")
        val onChange = onChangeSearchQuery as (String?) -> Unit
        impl.runCurrent {
            // remember keeps one FocusRequester across recompositions, so the text field and the
            // trailing row share the same focus target.
            val focusRequester = remember { FocusRequester() }
            // When no actions are given, an empty remembered lambda is used, so the trailing row
            // always has one to call.
            val allActions = actions ?: Thread_jvmKt.rememberComposableLambda(0, { _: Any?, _: Composer, _: Int -> }, impl)
            impl.node("TopAppBar") {
                // Search is closed only while the query is null; an empty string still shows the
                // field, so clearing the text keeps search open.
                if (searchQuery == null) {
                    AppBarLambda(0, null, navigateUp, namedIcon("AutoMirrored.Outlined.ArrowBack"), false).invoke(impl, 0)
                    titleContent?.invoke(impl, 0)
                } else {
                    // The close button calls onClickCloseSearch or, when that is null,
                    // onChange(null); for example, with the query "abc" a click sets the query to
                    // null and brings the title back.
                    AppBarLambda(0, onClickCloseSearch ?: { onChange(null) }, null, null, true).invoke(impl, 0)
                    // The submit handler captures the query with the focus manager and keyboard
                    // controller read from the composition; when onSearch is null, the field gets
                    // no search handler.
                    val submit = onSearch?.let {
                        AppBarLambda11(0, searchQuery, it, impl.consume(LocalFocusManager), impl.consume(LocalSoftwareKeyboardController))
                    }
                    OutlinedTextField(
                        value = searchQuery,
                        onValueChange = onChange,
                        modifier = Modifier.focusRequester(focusRequester),
                        singleLine = true,
                        onSearch = submit?.let { { it.invoke() } },
                    )
                }
                // The trailing row is built from onChange, searchEnabled, the current query, the
                // actions and the shared focus requester.
                Row {
                    AppBarKtExternalSyntheticLambda4(onChange, searchEnabled, searchQuery, allActions, focusRequester)
                        .invoke(this, impl, 0)
                }
            }
        }
    }
}
