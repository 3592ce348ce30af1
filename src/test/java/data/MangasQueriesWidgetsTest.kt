/*
 * Renders single widgets of MangasQueriesLambda4 by id into a fresh ComposerImpl, with red
 * provided as LocalContentColor, and checks the recorded Icon, spinner, divider and Text nodes.
 * The second test clears the forward-arrow cache on ErrorUtils, renders id 21 twice and checks
 * that the first render's vector is reused.
 */
package data

import androidx.biometric.ErrorUtils
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ContentColorKt
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/** The small widgets of MangasQueriesLambda4 show their labelled icons, spinners and texts. */
class MangasQueriesWidgetsTest {
    /**
     * Color keeps the ARGB word in the upper 32 bits of its packed value, so this is opaque red.
     */
    private val red = Color(0xFFFF0000UL shl 32)

    private fun show(id: Int) = ComposerImpl().compose { c, _ ->
        (c as ComposerImpl).provide(mapOf(ContentColorKt.LocalContentColor to red)) { MangasQueriesLambda4(id)(c, 0) }
    }

    @Test
    fun widgetsShowTheirIconsAndTexts() {
        val icons = listOf(24, 25, 26, 27, 28, 99).map { show(it).findAll("Icon").single() }
        assertEquals(listOf("Settings", "Cancel", "Retry", "Settings", "Update", "Trust"), icons.map { it["contentDescription"] })
        assertEquals(
            listOf("Filled.Settings", "Filled.Close", "Filled.Refresh", "Filled.Settings", "Filled.GetApp", "Filled.VerifiedUser"),
            icons.map { it["icon"] },
        )
        // Only id 24 tints with the theme's onSurface; the other five take the provided red.
        assertEquals(listOf(ColorScheme().onSurface) + List(5) { red.value }, icons.map { it["tint"] })
        assertEquals(listOf("Are you sure?"), show(20).texts())
        // Ids 19 and 22 each draw one spinner, id 23 one vertical divider and id 10 one Text.
        assertEquals(listOf(1, 1, 1, 1), listOf(19, 22).map { show(it).findAll("CircularProgressIndicator").size } + show(23).findAll("VerticalDivider").size + show(10).findAll("Text").size)
    }

    @Test
    fun forwardArrowIsBuiltOnce() {
        // Nulling the cache makes the next render build the arrow.
        ErrorUtils._arrowForward = null
        val arrow = show(21).findAll("Icon").single()
        assertEquals(listOf("AutoMirrored.Outlined.ArrowForward", null, red.value), listOf(arrow["icon"], arrow["contentDescription"], arrow["tint"]))
        val built = ErrorUtils._arrowForward!!
        assertEquals(listOf(true, 1), listOf(built.autoMirror, built.paths.size))
        show(21)
        // Identity, not equality: the second render must reuse the cached vector.
        assertSame(built, ErrorUtils._arrowForward)
    }
}
