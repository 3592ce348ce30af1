// Stand-in for AndroidX Core (androidx.core.view): menu providers of a host and a fling helper value.
package androidx.core.view

import java.util.concurrent.CopyOnWriteArrayList

/** Holds the menu providers of a menu host, in the order they were added. */
class MenuHostHelper {
    @JvmField
    val listener = CopyOnWriteArrayList<Any>()
}

class `DifferentialMotionFlingController$$ExternalSyntheticLambda0`
