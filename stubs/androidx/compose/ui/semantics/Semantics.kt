// Stand-in for Compose UI semantics (androidx.compose.ui.semantics): the properties a node declares.
package androidx.compose.ui.semantics

class SemanticsPropertyKey<T>

/** Records the semantics properties set on it. */
class SemanticsPropertyReceiver {
    val props = LinkedHashMap<SemanticsPropertyKey<*>, Any?>()

    operator fun <T> set(key: SemanticsPropertyKey<T>, value: T) {
        props[key] = value
    }

    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: SemanticsPropertyKey<T>): T? = props[key] as T?
}

/** An action that accessibility services may run, with an optional [label]. */
class AccessibilityAction<T : Function<Boolean>>(label: String?, val action: T?)

object SemanticsProperties {
    val ContentDescription = SemanticsPropertyKey<List<String>>()
    val StateDescription = SemanticsPropertyKey<String>()
    val Disabled = SemanticsPropertyKey<Unit>()
}

object SemanticsActions {
    val SetProgress = SemanticsPropertyKey<AccessibilityAction<(Float) -> Boolean>>()
}

object SemanticsPropertiesKt {
    /** Sets the description read out for the node; null leaves it empty. */
    fun setContentDescription(receiver: SemanticsPropertyReceiver, value: String?) {
        receiver[SemanticsProperties.ContentDescription] = listOfNotNull(value)
    }
}
