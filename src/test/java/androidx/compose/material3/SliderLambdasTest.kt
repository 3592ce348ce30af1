/*
 * Exercises the lambdas that SliderLambda0 to SliderLambda5 build from different argument lists.
 * The semantics tests run SliderLambda5's block on a receiver and call its SetProgress action.
 * That action clamps to the value range, snaps to the step grid and returns false when the snapped
 * value equals the current one. The restart tests compose into a fresh ComposerImpl and read
 * properties and children off the recorded nodes. The last test fires callbacks on unrelated
 * recorded nodes and checks the order in which they reach got.
 */
package androidx.compose.material3

import androidx.activity.compose.ComposeBackHandler
import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.interaction.MutableInteractionSourceImpl
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.RecordedNode
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.window.PopupPositionProvider
import eu.kanade.presentation.more.storage.StorageItem
import eu.kanade.presentation.more.storage.StorageScreenState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import tachiyomi.domain.entries.manga.model.MangaCover

/** Slider semantics, set-progress, thumb size, tap end, the back handler and restarts. */
class SliderLambdasTest {
    /**
     * Applies SliderLambda5's semantics for enabled and state to a fresh receiver and returns the
     * receiver, so tests can read properties and actions off it.
     */
    private fun semantics(enabled: Boolean, state: SliderState) =
        SemanticsPropertyReceiver().also { SliderLambda5(enabled, state).invoke(it) }

    /**
     * The !! operators make a missing SetProgress action fail the test at once.
     */
    private fun setProgress(state: SliderState) = semantics(true, state)[SemanticsActions.SetProgress]!!.action!!

    /**
     * Id 1 with false must switch off both the back callback and the navigation-event handler;
     * with true it must switch both on.
     */
    @Test
    fun backHandlerPathsFollowTheEnabledFlag() {
        val handler = ComposeBackHandler()
        SliderLambda5(false, 1, handler).invoke(LifecycleStartStopEffectScope())
        assertFalse(handler.onBackPressedCallback.isEnabled)
        assertFalse(handler.navigationEventHandler.isBackEnabled)
        SliderLambda5(true, 1, handler).invoke(LifecycleStartStopEffectScope())
        assertTrue(handler.onBackPressedCallback.isEnabled && handler.navigationEventHandler.isBackEnabled)
    }

    @Test
    fun semanticsDescribeTheSliderAndSetProgressSnaps() {
        // Three steps split 0..1 into the points 0, 0.25, 0.5, 0.75 and 1.
        val state = SliderState(0.5f, steps = 3)
        val disabled = semantics(false, state)
        // A disabled slider carries Disabled with the value Unit and describes its value as 0.5.
        assertEquals(Unit, disabled[SemanticsProperties.Disabled])
        assertEquals("0.5", disabled[SemanticsProperties.StateDescription])
        // An enabled slider omits the Disabled key entirely.
        assertFalse(semantics(true, state).props.containsKey(SemanticsProperties.Disabled))
        // The description is rounded to two decimals, so 0.456 reads 0.46.
        assertEquals("0.46", semantics(true, SliderState(0.456f))[SemanticsProperties.StateDescription])

        // SetProgress stays available on the disabled slider and acts on the same state.
        val action = disabled[SemanticsActions.SetProgress]!!.action!!
        // 0.3 snaps to 0.25, which differs from 0.5, so the action returns true and stores 0.25.
        assertTrue(action(0.3f))
        assertEquals(0.25f, state.value)
        // 0.26 snaps to 0.25, the current value, so the action returns false.
        assertFalse(action(0.26f))
        // 7 is clamped to the top of the range, 1.
        assertTrue(action(7f))
        assertEquals(1f, state.value)
    }

    @Test
    fun setProgressClampsSnapsTiesUpAndReportsToTheCallback() {
        // One step over 10..20 gives the points 10, 15 and 20.
        val state = SliderState(15f, steps = 1, valueRange = 10f..20f)
        val sent = ArrayList<Float>()
        state.onValueChange = { sent += it }
        val action = setProgress(state)
        // 17.5 lies exactly between 15 and 20 and is rounded up to 20.
        assertTrue(action(17.5f))
        assertTrue(action(-3f))
        // 16 snaps to 15, which is still the state's value because the earlier results went to the
        // callback, so the action returns false.
        assertFalse(action(16f))
        assertEquals(listOf(20f, 10f), sent)
        assertEquals(15f, state.value)

        // Three steps over -10..10 give a step of 5, so -6 snaps to -5.
        val signed = SliderState(0f, steps = 3, valueRange = -10f..10f)
        signed.onValueChange = { sent += it }
        assertTrue(setProgress(signed)(-6f))
        assertEquals(-5f, sent.last())

        // With no steps the value is only clamped, so 0.33 is kept as it is.
        val free = SliderState(0.2f)
        assertTrue(setProgress(free)(0.33f))
        assertEquals(0.33f, free.value)
    }

    @Test
    fun thumbSizeAndTapEnd() {
        var finished = 0
        val state = SliderState(0.4f, onValueChangeFinished = { finished++ })
        // The width sits in the high 32 bits and the height in the low 32 bits, here 48 by 24.
        SliderLambda3(state, 0).invoke(IntSize((48L shl 32) or 24L))
        assertEquals(48, state.`thumbWidth$delegate`.intValue)
        assertEquals(24, state.`thumbHeight$delegate`.intValue)
        // Id 2 calls onValueChangeFinished once and leaves the value at 0.4.
        SliderLambda3(state, 2).invoke(null)
        assertEquals(1, finished)
        assertEquals(0.4f, state.value)
    }

    @Test
    fun restartsComposeTheSliderWithTheCapturedArguments() {
        val onChange: (Float) -> Unit = {}
        val source = MutableInteractionSourceImpl()
        // One step over 0..1 snaps the 0.6 passed in to 0.5 before the Slider is recorded.
        val plain = ComposerImpl().compose { c, _ -> SliderLambda0(0.6f, onChange, Modifier, false, 0f..1f, 1, SliderColors(), source, 0, 0).invoke(c, 0) }
        val node = plain.findAll("Slider").single()
        assertEquals(listOf(0.5f, false, 1), listOf(node["value"], node["enabled"], node["steps"]))
        // The recorded state forwards changes to the same onChange instance.
        assertSame(onChange, (node["state"] as SliderState).onValueChange)

        val thumb = ComposableLambdaImpl(1, true, { _: Any?, c: ComposerImpl, _: Int -> c.node("Thumb") })
        val track = ComposableLambdaImpl(2, true, { _: Any?, c: ComposerImpl, _: Int -> c.node("Track") })
        val custom = ComposerImpl().compose { c, _ -> SliderLambda1(0.2f, onChange, Modifier, true, SliderColors(), source, 0, thumb, track, 0f..2f, 0, 0).invoke(c, 0) }
        // After the root, the track is recorded before the thumb, and both sit under the Slider.
        assertEquals(listOf("Slider", "Track", "Thumb"), custom.all().drop(1).map { it.kind })
        assertEquals(0.2f, custom.findAll("Slider").single()["value"])

        val state = SliderState(0.7f)
        val impl = ComposerImpl().compose { c, _ -> SliderLambda4(Modifier, state, true, source, thumb, track, 0).invoke(c, 0) }
        // This form records the caller's own SliderState object.
        assertSame(state, impl.findAll("Slider").single()["state"])
    }

    @Test
    fun restartTargetsReachEveryArgumentTheyAreHanded() {
        val got = ArrayList<Any?>()
        // Composes a lambda once with changed 0 into a fresh ComposerImpl.
        fun show(lambda: (Composer?, Int) -> Unit) = ComposerImpl().compose { c, _ -> lambda(c, 0) }
        // Calls a node's callback property, onClick by default.
        fun RecordedNode.fire(how: String = "onClick") = (this[how] as () -> Any?)()
        fun text(key: Int, text: String) = ComposableLambdaImpl(key, true, { _: Any?, c: ComposerImpl, _: Int -> c.node("Text", "text" to text) })
        val none = ComposableLambdaImpl(4, true, { _: Any?, _: Composer, _: Int -> })
        // The cover records the alpha passed in, 0.5, and its one button runs the last callback.
        val grid = show(SliderLambda1(true, "One Piece", {}, {}, 2, MangaCover(1, null, 0), 0.5f, none, none, { got += "continue" }, 0, 0))
        assertEquals(0.5f, grid.findAll("Cover").single()["alpha"])
        grid.findAll("IconButton").single().fire()

        val icon = { _: Any?, c: ComposerImpl, _: Int -> c.node("Text", "text" to "icon") }
        // The menu item records its label before the icon content.
        assertEquals(listOf("Copy", "icon"), show(SliderLambda4("Copy", true, ContextMenuColors(), Modifier, icon, {}, 0)).texts())
        val visible = mutableStateOf(true)
        val state = TooltipStateImpl(true)
        val provider = object : PopupPositionProvider {}
        // Dismissing the popup hides the tooltip state and clears the visibility flag.
        show(SliderLambda4(provider, state, CoroutineScope(Dispatchers.Unconfined), false, visible, ComposableLambdaImpl(8, true, { _: Composer, _: Int -> }), 0)).findAll("Popup").single().fire("onDismissRequest")
        assertFalse(state.isVisible || visible.value)

        val description = show(SliderLambda4(false, "A tale", {}, { t: String -> got += "tag $t" }, { t: String -> got += "copy $t" }, Modifier, 0))
        // A click goes to the first text callback and a long click to the second, each with the
        // description.
        description.findAll("Description").single().run { fire(); fire("onLongClick") }
        val items = StorageScreenState.Success(listOf(StorageItem("A", 1)))
        // The item is recorded as selected, and its button passes the item to the callback.
        val storage = show(SliderLambda4(items, true, Modifier, PaddingValuesImpl(0f, 0f, 0f, 0f), {}, { i: StorageItem -> got += i.title }, 0))
        assertEquals(true, storage.findAll("StorageItem").single()["selected"])
        storage.findAll("IconButton").single().fire()
        assertEquals(listOf("continue", "tag A tale", "copy A tale", "A"), got)

        val row = ComposableLambdaImpl(6, true, { _: Any?, i: Any?, c: ComposerImpl, _: Int -> c.node("Text", "text" to "row $i") })
        val content = { s: LazyListScope -> s.item(content = text(7, "head")); s.items(2, itemContent = row) }
        val list = show(SliderLambda4(PaddingValuesImpl(0f, 0f, 0f, 0f), "Go", {}, Modifier, true, content, 0))
        // The action label, Go, follows the header and both rows.
        assertEquals(listOf("head", "row 0", "row 1", "Go"), list.texts())
    }
}
