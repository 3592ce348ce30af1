package androidx.compose.foundation.text

import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.RecordedNode
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import kotlinx.collections.immutable.persistentListOf
import org.junit.Assert.assertEquals
import org.junit.Test

/** L3: the restart lambda composes the composable its kind names, with the captured arguments. */
class BasicTextLambda7Test {
    private fun compose(lambda: BasicTextLambda7): RecordedNode = ComposerImpl().compose { c, _ -> lambda(c, 0) }

    @Test
    fun restartsComposeTheirTargets() {
        assertEquals(listOf("Hello"), compose(BasicTextLambda7("Hello", TextStyle(), { _: Any? -> }, 1, 6)).texts())

        val item = ComposableLambdaImpl(7, true, { c: Composer, _: Int -> (c as ComposerImpl).node("Item", "text" to "pinned") })
        assertEquals(listOf("pinned"), compose(BasicTextLambda7(5, 0, 2, "key", LazyLayoutPinnedItemList(), item)).texts())

        var cleared = 0
        val bar = compose(BasicTextLambda7(3, { cleared++ }, {}, {}, 0)).findAll("TopAppBar").single()
        assertEquals("3", bar.texts().single())
        (bar.findAll("IconButton").first()["onClick"] as () -> Unit)()
        assertEquals(1, cleared)

        val empty = compose(BasicTextLambda7(0, 0, 99, "Nothing here", Modifier, persistentListOf<Any>())).findAll("EmptyScreen")
        assertEquals("Nothing here", empty.single()["text"])
    }
}
