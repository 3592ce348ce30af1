// Stand-in for Voyager (cafe.adriel.voyager.navigator.tab): tabs and the navigator that keeps their state.
package cafe.adriel.voyager.navigator.tab

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl
import cafe.adriel.voyager.core.screen.Screen

interface Tab : Screen

class TabNavigator {
    /** Composes [content] in a group of [tab]'s own, so each tab keeps its remembered state. */
    fun saveableState(tab: Tab, content: ComposableLambdaImpl, composer: Composer, changed: Int, defaults: Int) {
        val impl = composer as ComposerImpl
        impl.startMovableGroup(0, tab)
        content.invoke(impl, 0)
        impl.end(false)
    }
}
