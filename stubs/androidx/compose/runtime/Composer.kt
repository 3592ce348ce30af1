// Stand-in for Compose runtime (androidx.compose.runtime): the composer interface of the recording composer.
package androidx.compose.runtime

/** What compiled composables receive; [ComposerImpl] is the one implementation. */
interface Composer {
    /** True while a recomposition may skip this scope: its group exists and nothing forced it. */
    val skipping: Boolean

    /** Skips the rest of the current group, keeping what it recorded the last time. */
    fun skipToGroupEnd()

    companion object {
        /** Marks a slot that was never written. */
        @JvmField
        val Empty: Any = object {
            override fun toString() = "Empty"
        }
    }
}

/** Marks source-form composables; without the compiler plugin they reach [currentComposer]. */
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.TYPE_PARAMETER, AnnotationTarget.PROPERTY_GETTER)
@Retention(AnnotationRetention.BINARY)
annotation class Composable
