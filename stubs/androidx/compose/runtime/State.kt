// Stand-in for Compose runtime (androidx.compose.runtime): state holders and remember.
package androidx.compose.runtime

/** A value a composable reads. */
interface State<out T> {
    val value: T
}

interface MutableState<T> : State<T> {
    override var value: T
}

interface MutableIntState : MutableState<Int> {
    var intValue: Int
}

/** The holder [mutableStateOf] makes. */
class ParcelableSnapshotMutableState<T>(override var value: T) : MutableState<T>

class ParcelableSnapshotMutableIntState(override var intValue: Int) : MutableIntState {
    override var value: Int
        get() = intValue
        set(value) {
            intValue = value
        }
}

class ParcelableSnapshotMutableFloatState(var floatValue: Float) : MutableState<Float> {
    override var value: Float
        get() = floatValue
        set(value) {
            floatValue = value
        }
}

/** A state whose value is computed from others each time it is read. */
class DerivedSnapshotState<T>(private val calculation: () -> T) : State<T> {
    override val value: T get() = calculation()
}

fun <T> mutableStateOf(value: T): MutableState<T> = ParcelableSnapshotMutableState(value)

/** Keeps what [calculation] made at this call site, making it anew when any of [keys] changed. */
@Composable
@Suppress("UNCHECKED_CAST")
fun <T> remember(vararg keys: Any?, calculation: () -> T): T {
    val composer = currentComposer
    var invalid = false
    for (key in keys) invalid = composer.changed(key) or invalid
    val remembered = composer.rememberedValue()
    if (!invalid && remembered !== Composer.Empty) return remembered as T
    return calculation().also { composer.updateRememberedValue(it) }
}
