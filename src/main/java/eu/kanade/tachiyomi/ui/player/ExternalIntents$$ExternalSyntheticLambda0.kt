package eu.kanade.tachiyomi.ui.player

import androidx.compose.runtime.Composer

/** Shared empty composable content; [classId] names the call site. */
class `ExternalIntents$$ExternalSyntheticLambda0`(classId: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = Unit
}
