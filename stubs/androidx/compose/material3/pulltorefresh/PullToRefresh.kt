// Stand-in for Compose Material 3 (androidx.compose.material3.pulltorefresh): the pull-to-refresh indicator, recorded as a node.
package androidx.compose.material3.pulltorefresh

import androidx.compose.material3.internal.FloatProducer
import androidx.compose.material3.ui
import androidx.compose.runtime.Composer

object PullToRefreshKt {
    /** Records how far the pull has gone (0 to 1). */
    @JvmStatic
    fun CircularArrowProgressIndicator_RPmYEkk(progress: FloatProducer, color: Long, composer: Composer?, changed: Int) {
        composer.ui().node("CircularProgressIndicator", "progress" to progress.invoke(), "tint" to color)
    }
}
