/*
 * Returns a value chosen by `$r8$classId`, so many small zero-argument callbacks and factories
 * share one class. Most ids return Unit and do nothing; others return a constant such as false,
 * 1.0f, a string or Dp(56f), build a new state object, or call a dismiss callback.
 */
package eu.kanade.presentation.components

import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.runtime.Updater
import androidx.compose.ui.unit.Dp
import eu.kanade.presentation.entries.anime.EpisodeOptionsDialogScreen

class AppBarKtExternalSyntheticLambda6(
    @JvmField val `$r8$classId`: Int,
) : Function0<Any> {
    /**
     * Ids 9 to 13 and 15 create a new state object on every call, so no two calls share state; any
     * id not listed falls to else and returns Unit.
     */
    override fun invoke(): Any {
        return when (`$r8$classId`) {
            0 -> Unit
            1 -> Unit
            2 -> false
            3 -> Unit
            4 -> Unit
            5 -> Unit
            6 -> 1.0f
            7 -> Unit
            8 -> {
                // Id 8 is the only id with a side effect: it calls the dialog's dismiss callback
                // and then returns Unit.
                EpisodeOptionsDialogScreen.onDismissDialog.invoke()
                Unit
            }
            9 -> Updater.`mutableStateOf$default`(false)
            10 -> Updater.`mutableStateOf$default`(false)
            11 -> Updater.`mutableStateOf$default`(false)
            12 -> Updater.`mutableStateOf$default`(false)
            13 -> Updater.`mutableStateOf$default`(false)
            14 -> "library_global_search_item"
            15 -> ParcelableSnapshotMutableIntState(0)
            16 -> false
            17 -> Dp(56f)
            18 -> Unit
            19 -> Unit
            20 -> Unit
            21 -> Unit
            22 -> Unit
            23 -> Unit
            24 -> Unit
            25 -> Unit
            26 -> Unit
            27 -> Unit
            28 -> Unit
            else -> Unit
        }
    }
}
