// Stand-in for AndroidX Transition (androidx.transition): transitions begun on a scene root.
package androidx.transition

import android.animation.TimeInterpolator
import android.view.ViewGroup
import java.util.WeakHashMap

open class Transition {
    @JvmField
    var mDuration = -1L

    @JvmField
    var mInterpolator: TimeInterpolator? = null
}

/** Animates changes of position and size. */
class ChangeBounds : Transition()

object TransitionManager {
    /** The transition waiting on each scene root for its next layout pass. */
    val pendingTransitions = WeakHashMap<ViewGroup, Transition>()

    /** Runs [transition] over the changes of [sceneRoot]'s next layout. */
    @JvmStatic
    fun beginDelayedTransition(sceneRoot: ViewGroup, transition: Transition) {
        pendingTransitions[sceneRoot] = transition
    }
}
