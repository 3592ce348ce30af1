package eu.kanade.tachiyomi.ui.browse.anime.migration.anime.season

import cafe.adriel.voyager.core.screen.Screen
import tachiyomi.domain.entries.anime.model.Anime

/** Picks which seasons of [oldAnime] move to [newAnime]. */
class MigrateSeasonSelectScreen(val oldAnime: Anime, val newAnime: Anime) : Screen

class MigrateSeasonSelectScreenModel {
    sealed interface Dialog {
        data class Migrate(val newAnime: Anime) : Dialog
    }
}
