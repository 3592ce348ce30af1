// Stand-in for AndroidX WindowManager (androidx.window.layout.adapter.extensions): backends per vendor API level.
package androidx.window.layout.adapter.extensions

import androidx.window.core.ConsumerAdapter
import androidx.window.extensions.layout.WindowLayoutComponent

/** The backend for level 0, which has no layout component. */
open class ExtensionWindowBackendApi0

open class ExtensionWindowBackendApi1(component: WindowLayoutComponent, consumerAdapter: ConsumerAdapter) : ExtensionWindowBackendApi0()

open class ExtensionWindowBackendApi2(component: WindowLayoutComponent, consumerAdapter: ConsumerAdapter) :
    ExtensionWindowBackendApi1(component, consumerAdapter)

open class ExtensionWindowBackendApi6(component: WindowLayoutComponent, consumerAdapter: ConsumerAdapter) :
    ExtensionWindowBackendApi2(component, consumerAdapter)

class ExtensionWindowBackendApi9(component: WindowLayoutComponent, consumerAdapter: ConsumerAdapter) :
    ExtensionWindowBackendApi6(component, consumerAdapter)
