/*
 * Covers small shared helpers: string builders and concatenations, scaled hashes, path-span
 * builders, removal from the end of a list, error throwers, and composer helpers run inside a real
 * composition. The path builders all append to one span list, so each call adds after whatever
 * earlier calls wrote. The composer test composes the same content twice to check that remembered
 * state is reused and that the groups the helpers open are closed again.
 */
package androidx.compose.runtime

import androidx.compose.material3.ContentColorKt
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

/** The outlined string, hash, path and composer helpers. */
class OpaqueKeyOutlineTest {
    @Test
    fun stringsHashesAndPaths() {
        // Both append helpers write into this one builder and return its full text, so the second
        // result still starts with id=7;.
        val builder = newBuilderWith("id=")
        assertEquals("id=7;", appendObjectAndChar(builder, 7, ';'))
        assertEquals("id=7;x,", appendStringAndChar(builder, "x", ','))
        assertEquals("id=7;x,", builder.toString())
        assertEquals(
            listOf("v9.", "w=1,h=2", "[3]", "n5", "abc", "key=value"),
            listOf(newBuilderWithLong(9, "v", ".").toString(), concatStringsWithInts("w=", ",h=", 1, 2), concatIntWithStrings(3, "[", "]"), concatLongWithString(5, "n"), concatThreeStrings("a", "b", "c"), concatStringCharString("key", '=', "value")),
        )
        // The int is added to the double's hash before the product, giving (hash + 3) * 31.
        assertEquals((2.5.hashCode() + 3) * 31, hashDoubleScaled(2.5, 3, 31))
        assertEquals(hashTextStyleScaled(TextStyle(), 1, 31), hashTextStyleScaled(TextStyle(), 1, 31))

        // The span list starts with an absolute move followed by a relative line.
        val arrow = newMoveAndRelativeLineSpans(12f, 4f, -1.41f, 1.41f)
        addTwoRelativeLinesAndClose(arrow, 8f, -8f, -8f, -8f)
        assertEquals(listOf("M12.0,4.0", "l-1.41,1.41", "l8.0,-8.0", "l-8.0,-8.0", "Z"), arrow.sourceSpans)
        val path = newLineSpans(0f, 0f, 1f, 1f)
        // The first subpath stays in the list: this call closes it and starts a new subpath at 2,2
        // with a line to 3,3.
        resetLineSpans(path, 2f, 2f, 3f, 3f)
        addLineCloseAndMove(path, 4f, 4f, 5f, 5f)
        // The relative h and v spans take 1 and 2 as offsets from the move to 6,6.
        addMoveAndHorizontalVertical(path, 6f, 6f, 1f, 2f)
        addLineAndVerticalClose(path, 7f, 7f, -1f)
        assertEquals(
            "M0.0,0.0 L1.0,1.0 Z M2.0,2.0 L3.0,3.0 L4.0,4.0 Z M5.0,5.0 M6.0,6.0 h1.0 v2.0 L7.0,7.0 v-1.0 Z",
            path.sourceSpans.joinToString(" "),
        )
        val corner = newMoveSpans(0f, 0f).also { addRelativeLineThenLineAndClose(it, 1f, 0f, 0f, 1f) }
        assertEquals("M0.0,0.0 l1.0,0.0 L0.0,1.0 Z", corner.sourceSpans.joinToString(" "))
    }

    @Test
    fun listAndErrorHelpers() {
        val list = arrayListOf("a", "b", "c")
        // Index 1 counts from the end, so it removes c; the next call with 2 then removes a from
        // the two items a and b that are left.
        assertEquals("c", removeFromEnd(list, 1))
        assertEquals("a", removeFromEnd(list, 2))
        // With one item left, index 2 from the end falls before the start and throws.
        assertThrows(IndexOutOfBoundsException::class.java) { removeFromEnd(list, 2) }
        // Both throwers pass their argument through as the exception message.
        assertEquals("gone", assertThrows(IllegalStateException::class.java) { throwIllegalStateForNull("gone") }.message)
        assertEquals("none", assertThrows(NoSuchElementException::class.java) { throwNoSuchElementForNull("none") }.message)
    }

    @Test
    fun composerHelpersKeepGroupsBalanced() {
        val composer = ComposerImpl()
        val states = ArrayList<Any?>()
        // The item lambda emits one Item node, which ends up as a child of the reusable node.
        val item = ComposableLambdaImpl(3, true, { c: Composer, _: Int -> (c as ComposerImpl).node("Item") })
        repeat(2) {
            val root = composer.compose { c, _ ->
                val impl = c as ComposerImpl
                // On the first pass nothing is remembered yet, so the helper creates an int state
                // of 4; on the second pass the same object comes back.
                states += impl.rememberedValue().takeIf { it !== Composer.Empty } ?: rememberMutableIntState(4, impl)
                impl.startReplaceGroup(1)
                impl.startReusableNode()
                impl.createNode(ComposeUiNode.Constructor)
                impl.rememberedValue()
                // Sets the composite key hash 9 on the node that was just created, which the
                // assert on its instance checks afterward.
                updateAndApplyNode(5, impl, 9, ComposeUiNode.SetCompositeKeyHash)
                // Runs the item inside the open node and closes it, so the following calls return
                // to the root level.
                invokeLambdaAndEnd(0, item, impl, true, false)
                replaceGroupAndThrow(impl, 2, false)
                // The color default provided here is the value consume reads back for the After
                // node.
                impl.provide(mapOf(provideColorDefault(0xFF0000FFL, ContentColorKt.LocalContentColor as DynamicProvidableCompositionLocal<Color>).let { it.compositionLocal to it.value })) {
                    impl.node("After", "color" to impl.consume(ContentColorKt.LocalContentColor))
                }
            }
            assertEquals(listOf("Layout", "After"), root.children.map { it.kind })
            assertEquals(9, (root.children[0]["instance"] as ComposeUiNode).compositeKeyHash)
            assertEquals(listOf("Item"), root.children[0].children.map { it.kind })
            assertEquals(Color(0xFF0000FFuL), root.children[1]["color"])
        }
        assertSame(states[0], states[1])
        assertEquals(4, (states[0] as ParcelableSnapshotMutableIntState).intValue)
    }
}
