// Stand-in for Coil 3 Compose (coil3.compose): the defaults of AsyncImage.
package coil3.compose

/** Compares image models by equality. */
object `AsyncImageModelEqualityDelegate$Companion$Default$1` {
    @JvmField
    val Default = this
}

/** Shows nothing in previews. */
object `AsyncImagePreviewHandler$Companion$Default$1`
