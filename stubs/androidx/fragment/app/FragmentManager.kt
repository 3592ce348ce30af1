// Stand-in for AndroidX Fragment (androidx.fragment.app): the fragment manager as a menu provider.
package androidx.fragment.app

open class FragmentManager {
    /** Whether a fragment handled the selected options item; none here. */
    open fun dispatchOptionsItemSelected(): Boolean = false
}

/** The manager's menu provider. */
class `FragmentManager$2`(@JvmField val `this$0`: FragmentManager)
