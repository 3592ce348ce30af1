// Stand-in for Compose Animated Vector Graphics (androidx.compose.animation.graphics.vector): vector animators.
package androidx.compose.animation.graphics.vector

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composer

/** Animated values of a vector drawable's groups and paths. */
class StateVectorConfig

/** Animates vector properties along a transition. */
class Animator {
    /** Sets this animator's values into [config]; nothing is drawn without a renderer. */
    fun Configure(transition: Transition<*>, config: StateVectorConfig, overallDuration: Int, composer: Composer, changed: Int) {
    }
}
