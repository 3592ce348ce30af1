package dalsatra

import androidx.compose.runtime.Composer

/** A cached composable body of the anime source grids; [id] names it. Nothing composes it, so it draws nothing. */
class `AnimehistoryQueries$$ExternalSyntheticLambda8`(id: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = Unit
}
