// Stand-in for AndroidX Activity Compose (androidx.activity.compose): the back handler of a composition.
package androidx.activity.compose

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.navigationevent.NavigationEventHandler

/** Handles back through both paths, the activity's callback and navigation events. */
class ComposeBackHandler {
    val onBackPressedCallback = OnBackPressedCallback(true)
    val navigationEventHandler = NavigationEventHandler(true)
}

/** What the back handler's start effect leaves to run on stop or dispose. */
class `BackHandlerKt$BackHandler$lambda$4$0$$inlined$onStopOrDispose$1`(
    scope: LifecycleStartStopEffectScope,
    handler: ComposeBackHandler,
)
