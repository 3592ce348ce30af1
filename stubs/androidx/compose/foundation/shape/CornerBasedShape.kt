// Stand-in for Compose Foundation shapes (androidx.compose.foundation.shape): shapes with corners.
package androidx.compose.foundation.shape

import androidx.compose.ui.graphics.Shape

/** A shape made of four corners. */
abstract class CornerBasedShape : Shape
