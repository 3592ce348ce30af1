// Stand-in for Compose Material 3 (androidx.compose.material3): elements, each recorded as one node by the recording composer.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp

internal fun Composer?.ui(): ComposerImpl = this as ComposerImpl

/**
 * Runs a content slot in whichever form it came: compiled (optional [scope], composer, flags),
 * or source form (with [scope] as receiver when it takes one).
 */
@Suppress("UNCHECKED_CAST")
internal fun ComposerImpl.slot(content: Any?, scope: Any? = null) {
    when {
        content is ComposableLambdaImpl -> if (content.block is Function3<*, *, *, *>) content(scope, this, 0) else content(this, 0)
        content is Function3<*, *, *, *> -> (content as (Any?, Composer, Int) -> Any?)(scope, this, 0)
        content is Function2<*, *, *> -> (content as (Composer, Int) -> Any?)(this, 0)
        content is Function1<*, *> -> runCurrent { (content as (Any?) -> Any?)(scope) }
        content is Function0<*> -> runCurrent { (content as () -> Any?)() }
    }
}

/** Records a clickable element and runs its content under it. */
internal fun ComposerImpl.button(kind: String, onClick: Any?, enabled: Boolean, content: Any?) {
    node(kind, "enabled" to enabled, "onClick" to onClick) { slot(content) }
}

/** Records an icon; a tint of 0 (unspecified) takes the content colour in force. */
internal fun ComposerImpl.icon(imageVector: ImageVector, contentDescription: String?, tint: Long) {
    val shown = if (tint == 0L || tint == Color.Unspecified.value) consume(ContentColorKt.LocalContentColor).value else tint
    node("Icon", "icon" to imageVector.name, "contentDescription" to contentDescription, "tint" to shown)
}

internal fun ComposerImpl.text(text: String?, color: Long) {
    node("Text", "text" to text, "color" to color.takeIf { it != 0L })
}

/**
 * The overflow, maxLines and style are accepted but unused here, while Material 3 Text applies
 * them when it lays out the text.
 */
@Composable
fun Text(
    text: String,
    color: Long = 0L,
    overflow: TextOverflow? = null,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle? = null,
) = currentComposer.text(text, color)

@Composable
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier? = null, tint: Long = 0L) =
    currentComposer.icon(imageVector, contentDescription, tint)

@Composable
fun IconButton(onClick: () -> Unit, enabled: Boolean = true, content: @Composable () -> Unit) =
    currentComposer.button("IconButton", onClick, enabled, content)

@Composable
fun TextButton(onClick: () -> Unit, enabled: Boolean = true, content: @Composable () -> Unit) =
    currentComposer.button("TextButton", onClick, enabled, content)

/** Compiled form; default bit 2 leaves the button enabled. */
fun TextButton(
    onClick: () -> Unit,
    modifier: Modifier?,
    enabled: Boolean,
    shape: Any?,
    colors: Any?,
    border: Any?,
    content: Any?,
    composer: Composer?,
    changed: Int,
    default: Int,
) = composer.ui().button("TextButton", onClick, enabled || default and 4 != 0, content)

/** Compiled form; default bit 4 leaves the item enabled. */
fun DropdownMenuItem(
    text: Any?,
    onClick: () -> Unit,
    modifier: Modifier?,
    leadingIcon: Any?,
    enabled: Boolean,
    trailingIcon: Any?,
    colors: Any?,
    composer: Composer?,
    changed: Int,
    default: Int,
) = composer.ui().button("DropdownMenuItem", onClick, enabled || default and 16 != 0, text)

/**
 * Only the node is recorded, with no spinning arc; the stroke width and modifier go unused, unlike
 * in Material 3.
 */
@Composable
fun CircularProgressIndicator(modifier: Modifier?, strokeWidth: Dp?) {
    currentComposer.node("CircularProgressIndicator")
}

/**
 * singleLine is accepted but ignored here, while Material 3 keeps such a field to one line.
 */
@Composable
fun OutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier? = null,
    label: (@Composable () -> Unit)? = null,
    supportingText: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    singleLine: Boolean = false,
    onSearch: (() -> Unit)? = null,
) {
    val composer = currentComposer
    composer.node("OutlinedTextField", "text" to value, "error" to isError, "onValueChange" to onValueChange, "onSearch" to onSearch) {
        composer.node("Label") { composer.slot(label) }
        composer.slot(supportingText)
    }
}

@Composable
fun TooltipScope.PlainTooltip(content: Any?) {
    val composer = currentComposer
    composer.node("PlainTooltip") { composer.slot(content) }
}
