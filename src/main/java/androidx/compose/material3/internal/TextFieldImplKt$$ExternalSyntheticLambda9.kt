/*
 * Packages one of four composable calls, each taking a Long and one object, as a (Composer, Int)
 * function, with classId picking the call. Each constructor sets classId and stores its long and
 * object in the shared value and argument fields. The size constructor always yields 1 and the
 * progress constructor 2, while the general one takes classId from its caller. invoke casts
 * argument back to the type its branch expects, so a classId that does not fit the stored argument
 * throws ClassCastException. Branch 1 builds its own layout node inline instead of delegating to
 * another composable.
 */
package androidx.compose.material3.internal

import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.text.AndroidCursorHandle_androidKt
import androidx.compose.material3.pulltorefresh.PullToRefreshKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.ZIndexModifierKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.DpSize
import eu.kanade.presentation.entries.manga.ChapterSettingsDialogKt

class `TextFieldImplKt$$ExternalSyntheticLambda9` : Function2<Composer?, Int, Unit> {
    /**
     * 0 runs the decoration call, 1 the sized cursor handle, 2 the circular arrow progress
     * indicator, and any other value DisplayPage.
     */
    val classId: Int
    /**
     * Holds a packed DpSize in branch 1; in the other branches it is the Long argument the target
     * composable takes.
     */
    val value: Long
    val argument: Any

    constructor(size: Long, modifier: Modifier) {
        classId = 1
        value = size
        argument = modifier
    }

    constructor(value: Long, function: Function<*>, changed: Int, classId: Int) {
        this.classId = classId
        this.value = value
        argument = function
    }

    constructor(progress: FloatProducer, value: Long, changed: Int) {
        classId = 2
        argument = progress
        this.value = value
    }

    // classId selects which of the captured calls this instance performs
    override fun invoke(composer: Composer?, changed: Int) {
        when (classId) {
            0 -> {
                // Branches 0 and 2 pass the constant 1 as the flag word, whatever changed value
                // invoke receives.
                val updateChangedFlags = Updater.updateChangedFlags(1)
                TextFieldImplKt.Decoration_Iv8Zu3U(
                    value,
                    argument as Function2<*, *, *>,
                    composer,
                    updateChangedFlags,
                )
            }
            1 -> {
                // The body may be skipped only when the low two bits equal 2, so changed = 2 gives
                // false and changed = 3 gives true; shouldExecute makes the final choice.
                val shouldRun = (changed and 3) != 2
                // This cast throws if the composer passed in is not a ComposerImpl.
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(shouldRun, changed and 1)) {
                    val modifier = argument as Modifier
                    // Both packed halves hold the NaN bit pattern, i.e. the size is unspecified
                    if (value != 9205357640488583168L) {
                        // The two branches use different replace-group keys, so the composer does
                        // not match the sized layout against the unsized one.
                        impl.startReplaceGroup(-1244013944)
                        // The width and height unpacked from value become the first two bounds of
                        // requiredSizeIn; the other bounds come from its default form.
                        val sizedModifier = SizeKt.`requiredSizeIn_qDBjuR0$default`(
                            modifier,
                            DpSize.getWidth_D9Ej5fM(value),
                            DpSize.getHeight_D9Ej5fM(value),
                            0.0f,
                            0.0f,
                            12,
                        )
                        // The handle is placed in a box aligned to the top center that does not
                        // propagate minimum constraints.
                        val measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.TopCenter, false)
                        val hashCode = impl.compositeKeyHashCode.hashCode()
                        val localMap = impl.currentCompositionLocalScope()
                        val materializedModifier = ZIndexModifierKt.materializeModifier(impl, sizedModifier)
                        val constructor = ComposeUiNode.Constructor
                        impl.startReusableNode()
                        // A node is created only while the composer is inserting; on recomposition
                        // the existing node is reused.
                        if (impl.inserting) {
                            impl.createNode(constructor)
                        } else {
                            impl.useNode()
                        }
                        // These updaters set the measure policy, composition locals and modifier
                        // on the node; init_impl writes the key hash only when the node is first
                        // set up.
                        Updater.set_impl(impl, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                        Updater.set_impl(impl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                        Updater.init_impl(impl, hashCode, ComposeUiNode.SetCompositeKeyHash)
                        Updater.reconcile_impl(impl, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                        Updater.set_impl(impl, materializedModifier, ComposeUiNode.SetModifier)
                        // Inside the sized box the handle gets a null modifier, while the unsized
                        // branch hands it the caller's modifier directly.
                        AndroidCursorHandle_androidKt.DefaultCursorHandle(0, 1, impl, null)
                        // end(true) closes the node and end(false) closes the replace group,
                        // mirroring the order in which they were started.
                        impl.end(true)
                        impl.end(false)
                    } else {
                        impl.startReplaceGroup(-1243644858)
                        AndroidCursorHandle_androidKt.DefaultCursorHandle(0, 0, impl, modifier)
                        impl.end(false)
                    }
                } else {
                    // Skipping leaves the previously composed group in place when the inputs count
                    // as unchanged.
                    impl.skipToGroupEnd()
                }
            }
            2 -> {
                val updateChangedFlags = Updater.updateChangedFlags(1)
                PullToRefreshKt.CircularArrowProgressIndicator_RPmYEkk(
                    argument as FloatProducer,
                    value,
                    composer,
                    updateChangedFlags,
                )
            }
            else -> {
                // This branch passes 7 as the flag word, where branches 0 and 2 pass 1.
                val updateChangedFlags = Updater.updateChangedFlags(7)
                ChapterSettingsDialogKt.DisplayPage(
                    value,
                    argument as Function1<*, *>,
                    composer,
                    updateChangedFlags,
                )
            }
        }
    }
}
