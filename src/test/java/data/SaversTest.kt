/*
 * Calls several MangasQueriesLambda4 ids as savers and checks the plain lists, numbers and strings
 * each turns a text, navigation or licence value into.
 */
package data

import androidx.compose.runtime.saveable.SaveableHolder
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.EmojiSupportMatch
import androidx.compose.ui.text.PlatformParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.UrlAnnotation
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.unit.TextUnit
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.Navigator
import com.mikepenz.aboutlibraries.entity.License
import org.json.JSONException
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class SaversTest {
    private val holder = SaveableHolder()

    /**
     * Every save passes the one shared holder as the scope argument.
     */
    private fun save(id: Int, value: Any?) = MangasQueriesLambda4(id)(holder, value)

    @Test
    fun spanStyleIsSavedInItsFixedPositions() {
        val black = Color(0xFF000000UL shl 32)
        val style = SpanStyle(
            color = black,
            fontSize = TextUnit(7L),
            fontWeight = FontWeight(700),
            fontFeatureSettings = "smcp",
            shadow = Shadow(black, Offset(1f, 2f), 3f),
        )
        // A Shadow saves as [color, [x, y], blurRadius], with the offset nested as its own pair.
        val shadow = listOf(black.value, listOf(1f, 2f), 3f)
        // Fields sit by position, not by name: unset ones save as false, or -1 in the sixth slot,
        // so set and unset fields alike keep a slot, 14 in all here.
        assertEquals(
            listOf(black.value, 7L, 700, false, false, -1, "smcp", false, false, false, false, false, false, shadow),
            save(2, style),
        )
    }

    @Test
    fun otherTextValuesAreSavedAsLists() {
        val plain = SpanStyle(fontWeight = FontWeight(400))
        // Saved once and reused as the expected nested value, so this case follows any change to
        // the SpanStyle layout.
        val plainSaved = save(2, plain)
        // The two link styles not given save as false, between style and pressedStyle.
        assertEquals(listOf(plainSaved, false, false, plainSaved), save(3, TextLinkStyles(style = plain, pressedStyle = plain)))
        assertEquals(listOf(true, 2), save(4, PlatformParagraphStyle(true, EmojiSupportMatch(2))))
        // LineBreak saves its packed int unchanged.
        assertEquals(0x10203, save(6, LineBreak(0x10203)))
        assertEquals(listOf(1, false), save(7, TextMotion(TextMotion.Linearity(1), false)))
        // The text, then the selection as a [start, end] pair.
        assertEquals(listOf("abc", listOf(1, 3)), save(9, TextFieldValue(AnnotatedString("abc"), TextRange(1, 3))))
        assertEquals("https://x.test", save(1, UrlAnnotation("https://x.test")))
    }

    @Test
    fun navigatorItemsAndLicenceFromJson() {
        val screens = listOf(object : Screen {}, object : Screen {})
        // Id 11, with a null scope, returns the navigator's screens in stack order.
        assertEquals(screens, MangasQueriesLambda4(11)(null, Navigator(screens)))
        val json = JSONObject("""{"name":"MIT","url":"https://mit.test","spdxId":"MIT"}""")
        // Keys absent from the JSON become empty strings, and the second argument fills the last
        // field.
        assertEquals(License("MIT", "https://mit.test", "", "MIT", "", "h"), MangasQueriesLambda4(12)(json, "h"))
        // An empty object lacks the keys that are read, so the JSONException reaches the caller.
        assertThrows(JSONException::class.java) { MangasQueriesLambda4(12)(JSONObject("{}"), "h") }
    }
}
