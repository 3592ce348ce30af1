package eu.kanade.tachiyomi.ui.browse.anime.source

import androidx.compose.runtime.Composer

/** Shared empty composable content; [classId] names the call site. */
class `AnimeSourcesScreenModel$$ExternalSyntheticLambda0`(classId: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = Unit
}
