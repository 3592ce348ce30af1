/*
 * Draws an extended floating action button with a play icon. Its label comes from
 * MangaContentLambda40 built on the success state, and whether it shows expanded follows
 * listState.shouldExpandFAB().
 */
package eu.kanade.presentation.entries.manga

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import eu.kanade.tachiyomi.ui.entries.manga.MangaScreenModel
import tachiyomi.presentation.core.components.material.ExtendedFloatingActionButton
import tachiyomi.presentation.core.util.shouldExpandFAB

internal class MangaScreenLambda21(
    private val onClick: () -> Unit,
    private val listState: LazyListState,
    private val success: MangaScreenModel.State.Success,
    private val kind: Int,
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // Only the label's second argument differs: kind 0 passes 0 and every other kind passes 1,
        // so kind 7 draws the same button as kind 1; the icon has no content description.
        when (kind) {
        0 -> { ExtendedFloatingActionButton(
            text = MangaContentLambda40(success, 0),
            icon = { Icon(imageVector = Icons.Filled.PlayArrow, contentDescription = null) },
            onClick = onClick,
            expanded = listState.shouldExpandFAB(),
        ) }
        else -> { ExtendedFloatingActionButton(
            text = MangaContentLambda40(success, 1),
            icon = { Icon(imageVector = Icons.Filled.PlayArrow, contentDescription = null) },
            onClick = onClick,
            expanded = listState.shouldExpandFAB(),
        ) }
        } }
}
