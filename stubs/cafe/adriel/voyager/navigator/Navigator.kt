// Stand-in for Voyager (cafe.adriel.voyager.navigator): a stack of screens.
package cafe.adriel.voyager.navigator

import cafe.adriel.voyager.core.screen.Screen

/** A stack of screens, bottom first; it always keeps at least one. */
class Navigator(screens: List<Screen>) {
    private val stack = ArrayList(screens)

    val items: List<Screen> get() = stack.toList()

    val lastItem: Screen get() = stack.last()

    fun push(item: Screen) {
        stack.add(item)
    }

    /** Removes the top screen unless it is the only one. */
    fun pop() {
        if (stack.size > 1) stack.removeAt(stack.size - 1)
    }
}

/** The saver that keeps a navigator's items. */
class `NavigatorSaverKt$$ExternalSyntheticLambda1`
