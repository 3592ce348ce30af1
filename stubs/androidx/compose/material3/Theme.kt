// Stand-in for Compose Material 3 (androidx.compose.material3): the theme's colours and text styles.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** The theme's colours, packed as Compose packs an sRGB colour (ARGB in the high 32 bits). */
class ColorScheme(
    val onSurface: Long = 0xFF1B1B1FL shl 32,
    val error: Long = 0xFFB3261EL shl 32,
)

class Typography(
    val bodyMedium: TextStyle = TextStyle(),
    val labelLarge: TextStyle = TextStyle(),
)

object ColorSchemeKt {
    @JvmField
    val LocalColorScheme: ProvidableCompositionLocal<ColorScheme> = staticCompositionLocalOf { ColorScheme() }
}

object ContentColorKt {
    @JvmField
    val LocalContentColor: ProvidableCompositionLocal<Color> = compositionLocalOf { Color.Black }
}

object MaterialTheme {
    val colorScheme: ColorScheme
        @Composable get() = currentComposer.consume(ColorSchemeKt.LocalColorScheme)

    val typography: Typography
        @Composable get() = Typography()
}
