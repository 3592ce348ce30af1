// Stand-in for Compose runtime (androidx.compose.runtime): node updaters and restart flags of compiled composables.
package androidx.compose.runtime

/** The static helpers compiled composables call to update a layout node and to restart. */
object Updater {
    /**
     * The flags a restarted scope passes on. Bit 0 (force) is kept; each parameter has three bits
     * from bit 1, of which the low two say Uncertain 00, Same 01, Different 10 or Static 11. A
     * restart runs after the last pass took the values in, so Different becomes Same.
     */
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int {
        var result = flags
        for (shift in 1 until 31 step 3) {
            if ((flags shr shift) and 3 == 2) result = result xor (3 shl shift)
        }
        return result
    }

    /** Applies [block] with [value] to the current node when the value is new or changed. */
    @JvmStatic
    fun <T, V> set_impl(composer: Composer, value: V, block: T.(V) -> Unit) {
        val impl = composer as ComposerImpl
        if (impl.changed(value)) impl.apply(value, block)
    }

    /** Applies [block] with [value] only while the node is being created. */
    @JvmStatic
    fun <T, V> init_impl(composer: Composer, value: V, block: T.(V) -> Unit) {
        val impl = composer as ComposerImpl
        if (impl.inserting) impl.apply(value, block)
    }

    /** Applies [block] to the current node on every pass. */
    @JvmStatic
    fun <T> reconcile_impl(composer: Composer, block: T.() -> Unit) {
        (composer as ComposerImpl).apply<Unit, T>(Unit) { block() }
    }

    @JvmStatic
    fun <T> `mutableStateOf$default`(value: T): MutableState<T> = mutableStateOf(value)
}

fun updateChangedFlags(flags: Int): Int = Updater.updateChangedFlags(flags)
