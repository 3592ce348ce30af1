/*
 * Records shared UI pieces as named nodes on the current composer, together with their properties
 * and nested children. The functions that take an explicit Composer plus changed and defaults
 * integers run their body through source. That call casts the given composer to ComposerImpl, so
 * callers must pass one. Nodes recorded inside a node's block become its children in call order.
 */
package tachiyomi.presentation.core.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import dev.icerock.moko.resources.StringResource
import tachiyomi.presentation.core.i18n.stringResource
import tachiyomi.presentation.core.util.source

/** A checkbox with [label]; a click reports the opposite of [checked]. */
@Composable
fun LabeledCheckbox(label: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    // The onClick closure captures checked as it was at composition, so a click reports its
    // negation: checked true sends false.
    currentComposer.node("Checkbox", "text" to label, "checked" to checked, "onClick" to { onCheckedChange(!checked) })
}

/** A row of badges drawn by [content]. */
fun BadgeGroup(modifier: Modifier?, shape: CornerBasedShape?, content: Function3<*, *, *, *>, composer: Composer?, changed: Int, defaults: Int) =
    composer.source {
        currentComposer.node("BadgeGroup") {
            // The content argument is untyped, so it is cast to a scope, composer and changed
            // function and called with changed 0.
            @Suppress("UNCHECKED_CAST")
            Row { (content as (Any?, Composer, Int) -> Unit)(this, currentComposer, 0) }
        }
    }

/** A titled card of settings in a list. */
fun SectionCard(scope: LazyItemScopeImpl?, titleRes: StringResource?, content: ComposableLambdaImpl, composer: Composer?, changed: Int, defaults: Int) =
    composer.source {
        currentComposer.node("SectionCard") {
            // When titleRes is null the Text is skipped, which leaves the Column as the card's
            // only child.
            if (titleRes != null) Text(text = stringResource(titleRes))
            // The content is given the column scope and the current composer, so its nodes nest
            // under the Column.
            Column { content(this, currentComposer, 0) }
        }
    }

object LazyColumnWithActionKt {
    /** The list of [content]'s items with one action button under it. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun LazyColumnWithAction(
        contentPadding: PaddingValues,
        actionLabel: String,
        onClickAction: () -> Unit,
        modifier: Modifier?,
        actionEnabled: Boolean,
        content: Function1<*, *>,
        composer: Composer?,
        changed: Int,
    ) = composer.source {
        // The cast content receives a new LazyListScope over the current composer. Its items are
        // therefore recorded before the button, which always comes last in the node.
        currentComposer.node("LazyColumn") {
            (content as (LazyListScope) -> Unit)(LazyListScope(currentComposer))
            // The button gets onClickAction and actionEnabled unchanged and has actionLabel as its
            // only text.
            TextButton(onClick = onClickAction, enabled = actionEnabled) { Text(text = actionLabel) }
        }
    }
}
