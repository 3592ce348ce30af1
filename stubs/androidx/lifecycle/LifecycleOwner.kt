// Stand-in for AndroidX Lifecycle (androidx.lifecycle): what owns a lifecycle.
package androidx.lifecycle

interface LifecycleOwner
