package eu.kanade.presentation.browse.anime.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import tachiyomi.domain.entries.anime.model.Anime
import tachiyomi.presentation.core.util.source

/** A row of a source's list showing the anime's title. */
fun BrowseAnimeSourceListItem(anime: Anime, onClick: Function0<*>, onLongClick: Function0<*>, changed: Int, defaults: Int, composer: Composer?, flags: Int) =
    composer.source { currentComposer.node("ListItem", "text" to anime.title, "onClick" to onClick, "onLongClick" to onLongClick) }
