/*
 * Covers the text-field lambdas: the label check against an animated float, the sized box around a
 * cursor handle, and restarts of the decoration and of a content-colour provider. Each case
 * composes into a ComposerImpl and asserts on the recorded node kinds and properties, and on
 * whether the same node instance is reused.
 */
package androidx.compose.material3.internal

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.interaction.MutableInteractionSourceImpl
import androidx.compose.foundation.layout.BoxMeasurePolicy
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.foundation.layout.SizeElement
import androidx.compose.material3.ContentColorKt
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldLabelPosition
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/** Label progress, cursor handle and the decoration restarts. */
class TextFieldImplLambdasTest {
    @Test
    fun labelShowsOnlyWhileProgressIsAboveZero() {
        val state = Transition<Boolean>().TransitionAnimationState<Float, AnimationVector1D>(0f)
        // Sets the animated progress, then evaluates the lambda with the given id against that
        // state.
        val shown = { id: Int, value: Float -> state.value = value; `TextFieldImplKt$$ExternalSyntheticLambda2`(state, id).invoke() }
        // For both ids only strictly positive progress shows the label: 0 and -1 hide it, while
        // 0.01 and 1 show it.
        assertEquals(listOf(false, true, false, true), listOf(shown(0, 0f), shown(0, 0.01f), shown(1, -1f), shown(1, 1f)))
    }

    @Test
    fun cursorHandleGetsATouchTargetOfTheGivenSize() {
        // Packs the float bits of 48 into the high 32 bits and of 40 into the low 32 bits.
        val size = (48f.toRawBits().toLong() shl 32) or 40f.toRawBits().toLong()
        val composer = ComposerImpl()
        val handle = `TextFieldImplKt$$ExternalSyntheticLambda9`(size, Modifier)
        val box = composer.compose { c, _ -> handle(c, 0) }.children.single()
        val node = box["instance"] as ComposeUiNode
        // The packed values become a 48 by 40 SizeElement whose last two values are NaN.
        assertEquals(SizeElement(48f, 40f, Float.NaN, Float.NaN), node.modifier)
        // The box aligns its child TopCenter and does not propagate min constraints.
        assertEquals(BoxMeasurePolicy(Alignment.TopCenter, false), node.measurePolicy)
        assertEquals(listOf("CursorHandle"), box.children.map { it.kind })
        // Composing again on the same composer reuses the node instance rather than building a new
        // one.
        val again = composer.compose { c, _ -> handle(c, 0) }.children.single()
        assertSame(node, again["instance"])
        // With changed 2 the composer returns the same recorded box object.
        assertSame(again, composer.compose { c, _ -> handle(c, 2) }.children.single())

        // With this packed value the CursorHandle is a direct child of the root, with no sizing
        // box.
        val bare = ComposerImpl().compose { c, _ -> `TextFieldImplKt$$ExternalSyntheticLambda9`(9205357640488583168L, Modifier)(c, 0) }
        assertEquals(listOf("CursorHandle"), bare.children.map { it.kind })
    }

    @Test
    fun restartsRecomposeTheDecorationWithTheCapturedArguments() {
        // A keyed lambda that records one Text with t, using t's hash code as its key.
        val text = { t: String -> ComposableLambdaImpl(t.hashCode(), true, { c: Composer, _: Int -> (c as ComposerImpl).node("Text", "text" to t) }) }
        val field = ComposerImpl().compose { c, _ ->
            `TextFieldImplKt$$ExternalSyntheticLambda5`(
                TextFieldType.Filled, "", text("inner"), TextFieldLabelPosition.Attached(), text("Name"), text("hint"), null, null, null, null,
                true, true, true, MutableInteractionSourceImpl(), PaddingValuesImpl(0f, 0f, 0f, 0f), TextFieldColors(), text("box"), 0, 0,
            )(c, 0)
        }.children.single()
        assertEquals(listOf("", true), listOf(field["text"], field["error"]))
        // The first text is the field's own empty value, followed by box, Name, hint and inner in
        // that order.
        assertEquals(listOf("", "box", "Name", "hint", "inner"), field.texts())

        // Records the colour read from LocalContentColor, so the assertion sees what the lambda
        // provided.
        val colored = ComposableLambdaImpl(1, true, { c: Composer, _: Int -> (c as ComposerImpl).node("Text", "color" to c.consume(ContentColorKt.LocalContentColor)) })
        for (id in 0..1) {
            val root = ComposerImpl().compose { c, _ -> `TextFieldImplKt$$ExternalSyntheticLambda8`(0xFF00FF00L, TextStyle(), colored, 0, id)(c, 0) }
            // For ids 0 and 1 alike, the content reads a Color whose packed value is the Long
            // passed in.
            assertEquals(Color(0xFF00FF00uL), root.findAll("Text").single()["color"])
        }
    }
}
