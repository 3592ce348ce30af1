/*
 * Carries the arguments of one of two composables inside one function object, so that invoking it
 * with a composer draws either MangaActionRow or QualitySheet. Each constructor fixes variant and
 * loads the shared, loosely typed fields in its own order, and invoke reads variant and casts each
 * field back to the type that constructor stored. The two sides must stay in step: a field moved
 * in a constructor has to move in the matching branch, or the casts fail or hand a composable the
 * wrong argument.
 */
package eu.kanade.presentation.entries.manga.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import eu.kanade.tachiyomi.ui.player.controls.components.sheets.QualitySheet
import java.time.Instant

/**
 * Shared composable callback: variant 0 draws the manga action row, variant 1 the quality sheet.
 */
class MangaInfoHeaderLambda17 : (Composer, Int) -> Unit {
    /**
     * Set only by the constructors, to 0 for the action row and 1 for the quality sheet; invoke
     * treats any value other than 0 as the sheet.
     */
    val variant: Int
    val flag: Boolean
    /**
     * Holds the action row's count in variant 0 but the caller's changedFlags in variant 1, where
     * invoke ORs it with 1 before passing it on.
     */
    val number: Int
    val firstValue: Any?
    val secondFlag: Boolean
    /**
     * The one callback stored with its real type, used as the fifth argument of MangaActionRow and
     * as the dismiss callback of QualitySheet.
     */
    val callback: () -> Unit
    val secondValue: Any?
    val thirdValue: Any?
    val firstFunction: Function<*>
    val secondFunction: Function<*>
    val fourthValue: Any?
    val modifierCompanion: Modifier.Companion

    constructor(
        flag: Boolean,
        number: Int,
        instant: Instant?,
        secondFlag: Boolean,
        callback: () -> Unit,
        secondAction: () -> Unit,
        thirdAction: () -> Unit,
        fourthAction: () -> Unit,
        fifthAction: () -> Unit,
        sixthAction: () -> Unit,
        companion: Modifier.Companion,
        changedFlags: Int,
    ) {
        // changedFlags is not kept by this constructor, so the action row branch always starts
        // from a flag of 1.
        variant = 0
        this.flag = flag
        this.number = number
        firstValue = instant
        this.secondFlag = secondFlag
        this.callback = callback
        secondValue = secondAction
        thirdValue = thirdAction
        firstFunction = fourthAction
        secondFunction = fifthAction
        fourthValue = sixthAction
        modifierCompanion = companion
    }

    constructor(
        flag: Boolean,
        firstList: List<*>,
        secondList: List<*>,
        firstPair: Pair<*, *>,
        onSelect: Function1<*, *>,
        onChange: Function2<*, *, *>,
        secondPair: Pair<*, *>,
        onDismiss: () -> Unit,
        secondFlag: Boolean,
        companion: Modifier.Companion,
        changedFlags: Int,
    ) {
        variant = 1
        this.flag = flag
        firstValue = firstList
        secondValue = secondList
        thirdValue = firstPair
        firstFunction = onSelect
        secondFunction = onChange
        fourthValue = secondPair
        callback = onDismiss
        this.secondFlag = secondFlag
        modifierCompanion = companion
        number = changedFlags
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                val updatedFlags = updateChangedFlags(1)
                val lastAction = fourthValue as () -> Unit
                MangaActionRow(
                    flag,
                    number,
                    firstValue as Instant?,
                    secondFlag,
                    callback,
                    secondValue as () -> Unit,
                    thirdValue as () -> Unit,
                    firstFunction as () -> Unit,
                    secondFunction as () -> Unit,
                    lastAction,
                    modifierCompanion,
                    composer,
                    updatedFlags,
                )
            }
            else -> {
                val updatedFlags = updateChangedFlags(number or 1)
                val pair = fourthValue as Pair<*, *>
                QualitySheet(
                    flag,
                    firstValue as List<*>,
                    secondValue as List<*>,
                    thirdValue as Pair<*, *>,
                    firstFunction as Function1<*, *>,
                    secondFunction as Function2<*, *, *>,
                    pair,
                    callback,
                    secondFlag,
                    modifierCompanion,
                    composer,
                    updatedFlags,
                )
            }
        }
    }
}
