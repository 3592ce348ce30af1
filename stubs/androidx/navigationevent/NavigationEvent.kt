// Stand-in for AndroidX NavigationEvent (androidx.navigationevent): a handler of back navigation events.
package androidx.navigationevent

class NavigationEventHandler(isBackEnabled: Boolean) {
    var isBackEnabled = isBackEnabled
}
