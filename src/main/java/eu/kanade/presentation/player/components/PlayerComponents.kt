/*
 * Holds the shared content lambda that draws the expand arrow in an expandable card's header.
 */
package eu.kanade.presentation.player.components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import tachiyomi.presentation.core.util.namedIcon
import tachiyomi.presentation.core.util.source

/**
 * The lambda captures nothing, so one instance is created once and can be reused wherever the
 * arrow is drawn.
 */
object ComposableSingletonsExpandableCardKt {
    /** The expand arrow of an expandable card's header. */
    @JvmField
    val `lambda$1779017170` = ComposableLambdaImpl(1779017170, false, { composer: Composer, _: Int ->
        composer.source { Icon(imageVector = namedIcon("Filled.KeyboardArrowDown"), contentDescription = null) }
    })
}
