// Stand-in for AndroidX Activity (androidx.activity): a back press callback that can be turned on and off.
package androidx.activity

open class OnBackPressedCallback(enabled: Boolean) {
    var isEnabled = enabled
}
