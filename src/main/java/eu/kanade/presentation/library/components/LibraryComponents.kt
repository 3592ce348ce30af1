/*
 * Builds the pieces of the library screen: the selection top bar, the global-search row, the grid
 * container and the comfortable grid item with its cover overlay. Callbacks arrive as untyped
 * function values and are cast to their real parameter types only when they run, so a callback of
 * the wrong shape fails on click, not when it is passed in. EntryComfortableGridItem puts the
 * cover, its two badge slots and CoverTextOverlay inside one grid item node, with the title below
 * the cover.
 */
package eu.kanade.presentation.library.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import tachiyomi.domain.entries.EntryCover
import tachiyomi.i18n.MR
import tachiyomi.presentation.core.i18n.stringResource
import tachiyomi.presentation.core.util.namedIcon
import tachiyomi.presentation.core.util.source

/** Clicking the category tab at [index] reports its index. */
class LibraryTabsClickLambda(private val index: Int, id: Int, private val onClick: Function1<*, *>) : () -> Unit {
    /**
     * The cast is unchecked, so nothing here verifies that onClick takes an Int; a mismatch only
     * shows up when the tab is clicked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onClick as (Int) -> Unit)(index)
    }
}

/** Top bar while library items are selected: the count, then clear, select-all and invert buttons. */
fun LibrarySelectionToolbar(
    selectedCount: Int,
    onClickUnselectAll: Function0<*>,
    onClickSelectAll: Function0<*>,
    onClickInvertSelection: Function0<*>,
    composer: Composer?,
    changed: Int,
) = composer.source {
    // All controls are children of one TopAppBar node, in this order: clear, count, select all,
    // invert.
    currentComposer.node("TopAppBar") {
        // The clear button has no content description, while the other two take theirs from string
        // resources.
        IconButton(onClick = { onClickUnselectAll() }) { Icon(imageVector = Icons.Outlined.Close, contentDescription = null) }
        // The count is shown as a bare number with no label, e.g. 3 when three items are selected.
        Text(text = "$selectedCount")
        val selectAll = stringResource(MR.strings.action_select_all)
        IconButton(onClick = { onClickSelectAll() }) { Icon(imageVector = namedIcon("Outlined.SelectAll"), contentDescription = selectAll) }
        val invert = stringResource(MR.strings.action_select_inverse)
        IconButton(onClick = { onClickInvertSelection() }) { Icon(imageVector = namedIcon("Outlined.FlipToBack"), contentDescription = invert) }
    }
}

/** The row offering to search [searchQuery] in every source. */
fun GlobalSearchItem(searchQuery: String, onClick: Function0<*>, modifier: Modifier?, composer: Composer?, changed: Int, defaults: Int) =
    composer.source {
        // The resource string is used as a format pattern with searchQuery as its only argument,
        // so the query appears wherever the pattern puts it.
        TextButton(onClick = { onClick() }) { Text(text = stringResource(MR.strings.action_global_search_query).format(searchQuery)) }
    }

/** The library's grid of [columns] columns; its items come from the grid scope of [content]. */
@Suppress("UNCHECKED_CAST")
fun LazyLibraryGrid(modifier: Modifier?, columns: Int, contentPadding: PaddingValuesImpl, content: Function1<*, *>, composer: Composer?, changed: Int) =
    composer.source {
        // content is cast to take a LazyGridScope and is run once with a new scope built on the
        // current composer; columns is passed only as an attribute of the node.
        currentComposer.node("LazyVerticalGrid", "columns" to columns) { (content as (LazyGridScope) -> Unit)(LazyGridScope(currentComposer)) }
    }

/**
 * Holds the grid item and its overlay as static functions; the item calls the overlay directly.
 */
object CommonEntryItemKt {
    /** An entry of the comfortable grid: its cover with badges and the continue button, then its [title] under the cover. */
    @JvmStatic
    fun EntryComfortableGridItem(
        isSelected: Boolean,
        title: String,
        onClick: () -> Unit,
        onLongClick: () -> Unit,
        titleMaxLines: Int,
        coverData: EntryCover,
        coverAlpha: Float,
        coverBadgeStart: ComposableLambdaImpl,
        coverBadgeEnd: ComposableLambdaImpl,
        onClickContinueReading: () -> Unit,
        composer: Composer?,
        changed: Int,
        defaults: Int,
    ) = composer.source {
        // The selection state and both click handlers are attributes of the outer node, which
        // holds both the cover and the title.
        currentComposer.node("GridItem", "selected" to isSelected, "onClick" to onClick, "onLongClick" to onLongClick) {
            // coverAlpha is passed to the cover node only, not to the title below it.
            currentComposer.node("Cover", "cover" to coverData, "alpha" to coverAlpha) {
                Row {
                    // Both badge lambdas run in this Row's scope, start before end, each with
                    // changed flags of 0.
                    coverBadgeStart(this, currentComposer, 0)
                    coverBadgeEnd(this, currentComposer, 0)
                }
                // The title is passed as null, so the overlay draws no text and the title appears
                // below the cover instead; onClickContinueReading is non-null here, so the
                // continue button is always shown.
                CoverTextOverlay(BoxScopeInstance, null, onClickContinueReading, currentComposer, 0)
            }
            Text(text = title, maxLines = titleMaxLines)
        }
    }

    /** The title over a cover and, when [onClickContinueReading] is given, the continue button. */
    @JvmStatic
    fun CoverTextOverlay(scope: BoxScope, title: String?, onClickContinueReading: Function0<*>?, composer: Composer?, changed: Int) =
        composer.source {
            // The title and the button are independent: the overlay can show the title only, the
            // button only, both or neither, depending on which arguments are null.
            if (title != null) Text(text = title)
            if (onClickContinueReading != null) {
                val label = stringResource(MR.strings.action_resume)
                // The resume label gives the button its accessible name.
                IconButton(onClick = { onClickContinueReading() }) { Icon(imageVector = Icons.Filled.PlayArrow, contentDescription = label) }
            }
        }
}
