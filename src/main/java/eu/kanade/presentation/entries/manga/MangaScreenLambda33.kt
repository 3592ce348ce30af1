package eu.kanade.presentation.entries.manga

import eu.kanade.tachiyomi.ui.entries.manga.ChapterList
import tachiyomi.domain.items.chapter.model.Chapter

internal class MangaScreenLambda33(
    private val onAction: Function1<*, Unit>,
    private val items: List<ChapterList.Item>,
    private val kind: Int,
) : Function0<Unit> {
    // Kind 0 passes the first item's chapter; other kinds pass all the items' chapters
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
        // items[0] throws IndexOutOfBoundsException on an empty list, so kind 0 needs at least one
        // item.
        0 -> { (onAction as (Chapter) -> Unit)(items[0].chapter) }
        else -> { (onAction as (List<Chapter>) -> Unit)(items.map { it.chapter }) }
        } }
}
