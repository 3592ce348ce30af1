/*
 * Sets one captured string as the content description when Compose builds a node's semantics, and
 * the result is the same whatever lambdaId holds.
 */
package eu.kanade.tachiyomi.ui.home

import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Sets the captured text as the content description of the semantics receiver.
 */
class HomeScreenSemanticsLambda(
    @JvmField val contentDescription: String?,
    @JvmField val lambdaId: Int,
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Id 0 and every other id run the same setContentDescription call.
        when (lambdaId) {
            0 -> SemanticsPropertiesKt.setContentDescription(receiver, contentDescription)
            else -> SemanticsPropertiesKt.setContentDescription(receiver, contentDescription)
        }
    }
}
