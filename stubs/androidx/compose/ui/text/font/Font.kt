// Stand-in for Compose UI fonts (androidx.compose.ui.text.font): font weight, style and synthesis.
package androidx.compose.ui.text.font

data class FontWeight(val weight: Int)

@JvmInline
value class FontStyle(val value: Int)

@JvmInline
value class FontSynthesis(val value: Int)
