// Stand-in for Compose UI text (androidx.compose.ui.text): styles, annotated strings and their savers.
package androidx.compose.ui.text

import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextForegroundStyle
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.unit.TextUnit
import data.MangasQueriesLambda4

/** How a run of characters is drawn. */
data class SpanStyle(
    val color: Color = Color.Unspecified,
    val fontSize: TextUnit = TextUnit.Unspecified,
    val fontWeight: FontWeight? = null,
    val fontStyle: FontStyle? = null,
    val fontSynthesis: FontSynthesis? = null,
    val fontFeatureSettings: String? = null,
    val letterSpacing: TextUnit = TextUnit.Unspecified,
    val baselineShift: BaselineShift? = null,
    val textGeometricTransform: TextGeometricTransform? = null,
    val localeList: LocaleList? = null,
    val background: Color = Color.Unspecified,
    val textDecoration: TextDecoration? = null,
    val shadow: Shadow? = null,
) {
    /**
     * Derived from color here, unlike Compose, whose SpanStyle stores the foreground style and
     * reads color from it, where it may also hold a brush.
     */
    val textForegroundStyle: TextForegroundStyle get() = TextForegroundStyle(color)
}

/**
 * Holds only the span style, unlike Compose's TextStyle, which also carries a paragraph style and
 * a platform style.
 */
data class TextStyle(val spanStyle: SpanStyle = SpanStyle())

/** Link styles for each interaction state. */
data class TextLinkStyles(
    val style: SpanStyle? = null,
    val focusedStyle: SpanStyle? = null,
    val hoveredStyle: SpanStyle? = null,
    val pressedStyle: SpanStyle? = null,
)

@JvmInline
value class EmojiSupportMatch(val value: Int)

data class PlatformParagraphStyle(val includeFontPadding: Boolean, val emojiSupportMatch: EmojiSupportMatch)

/** A text whose ranges may carry annotations ([Range]). */
class AnnotatedString(val text: String) {
    /**
     * start and end are not kept, unlike Compose, whose Range exposes them along with a tag.
     */
    class Range<T>(val item: T, start: Int, end: Int)
}

/** A link in text; a click goes to its [linkInteractionListener] where it has one. */
sealed class LinkAnnotation {
    abstract val linkInteractionListener: LinkInteractionListener?

    data class Url(val url: String, override val linkInteractionListener: LinkInteractionListener? = null) : LinkAnnotation()
    class Clickable(tag: String, override val linkInteractionListener: LinkInteractionListener?) : LinkAnnotation()
}

fun interface LinkInteractionListener {
    fun onClick(link: LinkAnnotation)
}

data class UrlAnnotation(val url: String)

/** Selection or cursor from [start] to [end]. */
data class TextRange(val start: Int, val end: Int)

/** Measures text; [textLayoutCache] holds what it measured with. */
class TextMeasurer(@JvmField val textLayoutCache: Any?)

/**
 * Savers turn a value into something a Bundle can hold. [save] writes false for null (and the
 * savers for an unspecified value), which restoring reads as absent.
 */
object SaversKt {
    fun <T : Any> save(value: T?, saver: (SaverScope, T) -> Any?, holder: SaverScope): Any? =
        if (value == null) false else saver(holder, value)

    val ColorSaver: (SaverScope, Color) -> Any? = { _, it -> if (it == Color.Unspecified) false else it.value }
    val TextUnitSaver: (SaverScope, TextUnit) -> Any? = { _, it -> if (it == TextUnit.Unspecified) false else it.packedValue }
    val OffsetSaver: (SaverScope, Offset) -> Any? = { _, it -> arrayListOf(it.x, it.y) }
    val FontWeightSaver: (SaverScope, FontWeight) -> Any? = { _, it -> it.weight }
    val FontStyleSaver: (SaverScope, FontStyle) -> Any? = { _, it -> it.value }
    val FontSynthesisSaver: (SaverScope, FontSynthesis) -> Any? = { _, it -> it.value }
    val BaselineShiftSaver: (SaverScope, BaselineShift) -> Any? = { _, it -> it.multiplier }
    val TextGeometricTransformSaver: (SaverScope, TextGeometricTransform) -> Any? = { _, it -> arrayListOf(it.scaleX, it.skewX) }
    val LocaleListSaver: (SaverScope, LocaleList) -> Any? = { _, it -> ArrayList(it.localeList.map { it.toLanguageTag() }) }
    val TextDecorationSaver: (SaverScope, TextDecoration) -> Any? = { _, it -> it.mask }
    val ShadowSaver: (SaverScope, Shadow) -> Any? = { h, it ->
        arrayListOf(save(it.color, ColorSaver, h), save(it.offset, OffsetSaver, h), it.blurRadius)
    }
    val SpanStyleSaver: (SaverScope, SpanStyle) -> Any? = MangasQueriesLambda4(2)
    val TextRangeSaver: (SaverScope, TextRange) -> Any? = { _, it -> arrayListOf(it.start, it.end) }
    /**
     * Saves only the text, unlike Compose, which also saves the span styles, paragraph styles and
     * annotations.
     */
    val AnnotatedStringSaver: (SaverScope, AnnotatedString) -> Any? = { _, it -> it.text }
}

object StringKt {
    val emojiSupportMatchSaver: (SaverScope, EmojiSupportMatch) -> Any? = MangasQueriesLambda4(5)
    val TextMotionLinearitySaver: (SaverScope, TextMotion.Linearity) -> Any? = MangasQueriesLambda4(8)
}
