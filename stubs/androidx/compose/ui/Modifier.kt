// Stand-in for Compose UI (androidx.compose.ui): modifier chains and alignments as plain values.
package androidx.compose.ui

import androidx.compose.runtime.Composer

/** An ordered chain of [Element]s; the companion is the empty chain. */
interface Modifier {
    infix fun then(other: Modifier): Modifier = if (other === Modifier) this else CombinedModifier(this, other)

    interface Element : Modifier

    companion object : Modifier {
        override fun then(other: Modifier): Modifier = other
    }
}

/** [outer] followed by [inner]. */
data class CombinedModifier(val outer: Modifier, val inner: Modifier) : Modifier

/** Where content sits in its box; biases run from -1 (start/top) to 1 (end/bottom). */
interface Alignment {
    interface Horizontal
    interface Vertical

    companion object {
        val TopStart: Alignment = BiasAlignment(-1f, -1f)
        val TopCenter: Alignment = BiasAlignment(0f, -1f)
        val Top: Vertical = BiasAlignment.Vertical(-1f)
        val CenterVertically: Vertical = BiasAlignment.Vertical(0f)
        val Start: Horizontal = BiasAlignment.Horizontal(-1f)
    }
}

data class BiasAlignment(val horizontalBias: Float, val verticalBias: Float) : Alignment {
    data class Horizontal(val bias: Float) : Alignment.Horizontal
    data class Vertical(val bias: Float) : Alignment.Vertical
}

object ZIndexModifierKt {
    /** Nothing here is composed lazily, so the chain is already material. */
    fun materializeModifier(composer: Composer, modifier: Modifier): Modifier = modifier
}
