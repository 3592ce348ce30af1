package eu.kanade.presentation.browse.manga.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import tachiyomi.domain.entries.manga.model.Manga
import tachiyomi.presentation.core.util.source

/** A row of a source's list showing the manga's title. */
fun BrowseMangaSourceListItem(manga: Manga, onClick: Function0<*>, onLongClick: Function0<*>, changed: Int, defaults: Int, composer: Composer?, flags: Int) =
    composer.source { currentComposer.node("ListItem", "text" to manga.title, "onClick" to onClick, "onLongClick" to onLongClick) }
