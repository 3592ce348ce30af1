package eu.kanade.tachiyomi.ui.browse.anime.migration

import dev.icerock.moko.resources.StringResource

/** One thing a migration can carry over, shown by its title. */
data class AnimeMigrationFlag(val titleId: StringResource)
