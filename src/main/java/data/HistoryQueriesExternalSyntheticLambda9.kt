package data

import androidx.compose.runtime.Composer

/** A cached composable body of the anime source items; [id] names it. Nothing composes it, so it draws nothing. */
class `HistoryQueries$$ExternalSyntheticLambda9`(id: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = Unit
}
