/*
 * Turns a stored callback into a no-argument action over a fixed item list, with kind choosing the
 * callback's type and arguments.
 */
package eu.kanade.presentation.entries.manga

import eu.kanade.presentation.entries.manga.components.ChapterDownloadAction
import eu.kanade.tachiyomi.ui.entries.manga.ChapterList
import tachiyomi.domain.items.chapter.model.Chapter

internal class MangaScreenLambda29(
    private val kind: Int,
    private val items: List<ChapterList.Item>,
    private val onAction: Function2<*, *, Unit>?,
) : Function0<Unit> {
    // Kinds 0-3 pass the items' chapters with a flag; other kinds start a download of the items
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Kinds 0 and 2 send true and kinds 1 and 3 send false, e.g. kind 3 with items [a, b]
        // calls onAction([a.chapter, b.chapter], false); a null onAction throws for every kind.
        when (kind) {
        0 -> { (onAction as (List<Chapter>, Boolean) -> Unit)(items.map { it.chapter }, true) }
        1 -> { (onAction as (List<Chapter>, Boolean) -> Unit)(items.map { it.chapter }, false) }
        2 -> { (onAction as (List<Chapter>, Boolean) -> Unit)(items.map { it.chapter }, true) }
        3 -> { (onAction as (List<Chapter>, Boolean) -> Unit)(items.map { it.chapter }, false) }
        else -> { (onAction!! as (List<ChapterList.Item>, ChapterDownloadAction) -> Unit)(items.toList(), ChapterDownloadAction.START) }
        } }
}
