/*
 * Fills two kinds of Compose content from one function object. Variant 0 emits two dropdown menu
 * items whose clicks run the stored callbacks with a text state and a visibility state. Variant 1
 * lays out a row of buttons around a SnapshotStateList. Each constructor sets variant and stores
 * its arguments in shared, loosely typed fields, which invoke casts back per branch. Each click
 * handler built from stored values is cached in the composer's remembered slots and rebuilt only
 * when its inputs change, so children get the same lambda across recompositions.
 */
package eu.kanade.presentation.entries.manga.components

import androidx.compose.foundation.layout.FlowRowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.`ComposerImpl$$ExternalSyntheticLambda0`
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import eu.kanade.presentation.entries.anime.components.AnimeInfoHeaderKtExternalSyntheticLambda12 as AnimeInfoHeaderLambda12
import eu.kanade.tachiyomi.AppLambda3

/**
 * Shared composable content: variant 0 fills a dropdown menu, variant 1 the button row of the scanlator filter.
 */
class MangaInfoHeaderLambda21 : (Any?, Composer, Int) -> Unit {
    /**
     * The SnapshotStateList constructor sets 1 and the MutableState one sets 0; any value other
     * than 0 takes the button row branch.
     */
    val variant: Int
    val firstValue: Any?
    val secondValue: Any?
    val thirdValue: Any?
    val callback: Function1<*, *>

    constructor(list: SnapshotStateList<*>, set: Set<*>, onCancel: () -> Unit, onConfirm: Function1<*, *>) {
        variant = 1
        firstValue = list
        secondValue = set
        thirdValue = onCancel
        callback = onConfirm
    }

    constructor(
        onFirstClick: Function1<*, *>,
        onSecondClick: Function1<*, *>,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
    ) {
        variant = 0
        callback = onFirstClick
        firstValue = onSecondClick
        secondValue = firstState
        thirdValue = secondState
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val action = callback
        val third = thirdValue
        val second = secondValue
        // Composer.Empty marks a remembered slot that holds nothing yet, and each cache check
        // below compares against it.
        val empty = Composer.Empty
        val first = firstValue
        when (variant) {
            0 -> {
                // shouldExecute decides from these bits whether the body must run; when it need
                // not, skipToGroupEnd keeps what the last composition emitted.
                val shouldRun = (changed and 0x11) != 16
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(shouldRun, changed and 1)) {
                    val firstItemText = `ComposableSingletons$MangaInfoHeaderKt`.`lambda$2049230643`
                    val actionChanged = impl.changed(action)
                    var onFirstItemClick = impl.rememberedValue()
                    val visibleState = third as MutableState<*>
                    val textState = second as MutableState<*>
                    // Only the callback is a key here, so while it stays the same the cached click
                    // keeps the text and visibility states it captured first.
                    if (actionChanged || onFirstItemClick === empty) {
                        onFirstItemClick = AnimeInfoHeaderLambda12(action as (String) -> Unit, textState as MutableState<String>, visibleState as MutableState<Boolean>, 2)
                        impl.updateRememberedValue(onFirstItemClick)
                    }
                    DropdownMenuItem(firstItemText, onFirstItemClick as () -> Unit, null, null, false, null, null, impl, 6, 508)
                    val secondItemText = `ComposableSingletons$MangaInfoHeaderKt`.`_lambda$_678281174`
                    val secondAction = first as Function1<*, *>
                    val secondActionChanged = impl.changed(secondAction)
                    var onSecondItemClick = impl.rememberedValue()
                    if (secondActionChanged || onSecondItemClick === empty) {
                        // Same caching as the first item, built from the second callback and
                        // passing 3 where the first passed 2.
                        onSecondItemClick = AnimeInfoHeaderLambda12(secondAction as (String) -> Unit, textState as MutableState<String>, visibleState as MutableState<Boolean>, 3)
                        impl.updateRememberedValue(onSecondItemClick)
                    }
                    DropdownMenuItem(secondItemText, onSecondItemClick as () -> Unit, null, null, false, null, null, impl, 6, 508)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            else -> {
                val rowScope = scope as FlowRowScopeInstance
                var changedFlags = changed
                // When the caller has not reported whether the flow row scope changed, the
                // composer is asked and the answer is folded into the flags before the skip check.
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or if ((composer as ComposerImpl).changed(rowScope)) 4 else 2
                }
                val shouldRun = (changedFlags and 0x13) != 18
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(shouldRun, changedFlags and 1)) {
                    val list = first as SnapshotStateList<*>
                    // The empty and non-empty cases open replace groups with different keys, so
                    // switching between them replaces the other case's slots instead of misreading
                    // them; each group is closed by end(false).
                    if (list.isEmpty()) {
                        impl.startReplaceGroup(901724691)
                        val listChanged = impl.changed(list)
                        val set = second as Set<*>
                        // Rebuilt when the list changes or a different set instance is passed,
                        // since changedInstance compares by identity.
                        val invalid = listChanged or impl.changedInstance(set)
                        var onClick = impl.rememberedValue()
                        if (invalid || onClick === empty) {
                            onClick = AppLambda3(15, list, set)
                            impl.updateRememberedValue(onClick)
                        }
                        TextButton(
                            onClick as () -> Unit, null, false, null, null, null,
                            `ComposableSingletons$ScanlatorFilterDialogKt`.`_lambda$_62031402`, impl, 805306368, 510,
                        )
                        impl.end(false)
                    } else {
                        impl.startReplaceGroup(901968785)
                        val listChanged = impl.changed(list)
                        var onClick = impl.rememberedValue()
                        // Only the list is a key, since the cached action is built from the list
                        // alone.
                        if (listChanged || onClick === empty) {
                            val clearAction = ScanlatorFilterDialogClearAction(
                                0, list, SnapshotStateList::class.java, "clear", "clear()V", 0,
                            )
                            impl.updateRememberedValue(clearAction)
                            onClick = clearAction
                        }
                        TextButton(
                            onClick as () -> Unit, null, false, null, null, null,
                            `ComposableSingletons$ScanlatorFilterDialogKt`.`_lambda$_612132065`, impl, 805306368, 510,
                        )
                        impl.end(false)
                    }
                    // The weighted spacer with fill takes the free width of the row, pushing the
                    // cancel and confirm buttons that follow to its end.
                    Spacer(impl, with(rowScope) { Modifier.weight(1.0f, true) })
                    val cancelText = `ComposableSingletons$ScanlatorFilterDialogKt`.`_lambda$_36975493`
                    val onCancel = third as () -> Unit
                    // onCancel goes straight to the button without caching, since it is a stored
                    // field whose instance does not change.
                    TextButton(onCancel, null, false, null, null, null, cancelText, impl, 805306368, 510)
                    // The confirm click captures action, the list and onCancel, so a change in any
                    // of them rebuilds it; the non-short-circuit or makes every changed call run
                    // and record its input.
                    val invalid = impl.changed(action) or impl.changed(list) or impl.changed(onCancel)
                    var onConfirm = impl.rememberedValue()
                    if (invalid || onConfirm === empty) {
                        onConfirm = `ComposerImpl$$ExternalSyntheticLambda0`(action, list, onCancel, 13)
                        impl.updateRememberedValue(onConfirm)
                    }
                    TextButton(
                        onConfirm as () -> Unit, null, false, null, null, null,
                        `ComposableSingletons$ScanlatorFilterDialogKt`.`_lambda$_1734768718`, impl, 805306368, 510,
                    )
                } else {
                    impl.skipToGroupEnd()
                }
            }
        }
    }
}
