/*
 * Rebuilds and re-runs one of several composables from stored arguments. Each constructor fixes
 * `kind` and fills four object slots (`arg0`, `arg2`, `arg3`) and two Int slots (`arg7`, `arg9`).
 * `invoke` is then called with a `Composer`, switches on `kind`, casts the slots back to the types
 * that composable takes and calls it with a flag value derived through
 * `Updater.updateChangedFlags`. All fields are vals set once in a constructor, so one instance can
 * be invoked any number of times with the same arguments.
 */
package androidx.compose.foundation.text

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItem
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.tab.Tab
import cafe.adriel.voyager.navigator.tab.TabNavigator

import dev.icerock.moko.resources.StringResource

import eu.kanade.presentation.browse.anime.components.BrowseAnimeSourceListItem
import eu.kanade.presentation.browse.manga.components.BrowseMangaSourceListItem
import eu.kanade.presentation.components.NavigatorAdaptiveSheet
import eu.kanade.presentation.library.components.GlobalSearchItem
import eu.kanade.presentation.library.components.LazyLibraryGrid
import eu.kanade.presentation.library.components.LibrarySelectionToolbar
import eu.kanade.presentation.more.settings.screen.player.PlayerSettingsGesturesScreen
import eu.kanade.presentation.reader.components.ModeSelectionDialog
import eu.kanade.presentation.reader.settings.TapZonesItems
import eu.kanade.presentation.track.components.TrackLogoIcon
import eu.kanade.tachiyomi.data.track.Tracker
import eu.kanade.tachiyomi.ui.reader.setting.ReaderPreferences

import java.io.Serializable

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.implementations.immutableList.AbstractPersistentList

import tachiyomi.domain.entries.anime.model.Anime
import tachiyomi.domain.entries.manga.model.Manga
import tachiyomi.presentation.core.components.BadgeGroup
import tachiyomi.presentation.core.components.SectionCard
import tachiyomi.presentation.core.screens.EmptyScreen

/**
 * Restart lambda shared by several composables; [kind] selects which composable is re-invoked
 * with the captured arguments.
 */
class BasicTextLambda7 : Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch of `invoke`. Values 0 to 16 each have their own branch, and any other
     * value falls to the final `EmptyScreen` call that takes a String.
     */
    val kind: Int
    /**
     * The cast applied depends on `kind`: String for kind 0, kind 7 and the final branch, Modifier
     * for kinds 1, 8 and 14, Screen for kind 6. In kind 2 it is passed on uncast.
     */
    val arg0: Any?
    val arg2: Any?
    val arg3: Any?
    val arg7: Int
    /**
     * `arg7` and `arg9` swap roles by kind. Where `arg9` feeds the flag call (kinds 0, 2, 8, 9, 10
     * and 12), `arg7` is an ordinary Int argument. In kinds 4 and 5 both are ordinary arguments.
     * Elsewhere `arg7` feeds the flag call and `arg9` is handed on unchanged as the last argument.
     */
    val arg9: Int

    /**
     * The caller supplies `kind` here. Nothing checks that the slot types match what that kind's
     * branch casts them to, so a mismatch only shows up as a `ClassCastException` when `invoke`
     * runs.
     */
    constructor(arg7: Int, arg9: Int, kind: Int, arg0: Any?, arg2: Any?, arg3: Any?) {
        this.kind = kind
        this.arg0 = arg0
        this.arg2 = arg2
        this.arg3 = arg3
        this.arg7 = arg7
        this.arg9 = arg9
    }

    /**
     * Same as the previous constructor, except that `arg3` is typed as a function. This suits
     * branches that cast `arg3` to `ComposableLambdaImpl`, `Function0`, `Function1` or
     * `Function3`.
     */
    constructor(arg7: Int, arg9: Int, kind: Int, arg0: Any?, arg2: Any?, arg3: Function<*>) {
        this.kind = kind
        this.arg0 = arg0
        this.arg7 = arg7
        this.arg2 = arg2
        this.arg3 = arg3
        this.arg9 = arg9
    }

    /**
     * Fixes kind 9, so the three functions reach `LibrarySelectionToolbar` in the order `arg0`,
     * `arg2`, `arg3`. `arg7` is passed first and `arg9` is used for the flags.
     */
    constructor(arg7: Int, arg0: Function0<*>, arg2: Function0<*>, arg3: Function0<*>, arg9: Int) {
        this.kind = 9
        this.arg0 = arg0
        this.arg7 = arg7
        this.arg2 = arg2
        this.arg3 = arg3
        this.arg9 = arg9
    }

    /**
     * Fixes kind 12 for `TapZonesItems`. The parameter order here differs from the call order in
     * `invoke`, which is `arg7`, `arg3`, `arg0`, `arg2`.
     */
    constructor(
        arg7: Int,
        arg3: Function1<*, *>,
        arg0: ReaderPreferences.TappingInvertMode,
        arg2: Function1<*, *>,
        arg9: Int,
    ) {
        this.kind = 12
        this.arg7 = arg7
        this.arg3 = arg3
        this.arg0 = arg0
        this.arg2 = arg2
        this.arg9 = arg9
    }

    /**
     * Fixes kind 6 for `NavigatorAdaptiveSheet`, which is called with `arg0` as the screen, then
     * `arg3` as the `Function1`, then `arg2` as the `Function0`.
     */
    constructor(arg0: Screen, arg3: Function1<*, *>, arg2: Function0<*>, arg7: Int, arg9: Int) {
        this.kind = 6
        this.arg0 = arg0
        this.arg3 = arg3
        this.arg2 = arg2
        this.arg7 = arg7
        this.arg9 = arg9
    }

    /**
     * The stored `kind` comes from `kind2`. `arg0` can be any Serializable value the target branch
     * casts it to, for example a String for kind 7 or the final branch.
     */
    constructor(arg0: Serializable, arg2: Function0<*>, arg3: Function0<*>, arg7: Int, arg9: Int, kind: Int, kind2: Int) {
        this.kind = kind2
        this.arg0 = arg0
        this.arg2 = arg2
        this.arg3 = arg3
        this.arg7 = arg7
        this.arg9 = arg9
    }

    /**
     * Fixes kind 0, the `BasicText` branch. `arg0` is the text, `arg2` the style and `arg3` the
     * `Function1`. `arg7` is passed as an Int argument while `arg9` feeds the flags.
     */
    constructor(arg0: String, arg2: TextStyle, arg3: Function1<*, *>, arg7: Int, arg9: Int) {
        this.kind = 0
        this.arg0 = arg0
        this.arg2 = arg2
        this.arg3 = arg3
        this.arg7 = arg7
        this.arg9 = arg9
    }

    /**
     * `p1` must be the `Composer` of the current call. The casts of `p1`, `p2` and the slots throw
     * if a value lacks the expected type, and whatever the called composable returns is discarded.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                p2 as Int
                // Setting bit 0 marks the call as forced before the flags are adjusted; with
                // arg9 = 6 (0b110) the value passed in is 7 (0b111).
                val updateChangedFlags = Updater.updateChangedFlags(arg9 or 1)
                val function = arg3 as Function1<*, *>
                BasicText(arg0 as String, arg2 as TextStyle, function, arg7, composer, updateChangedFlags)
            }

            1 -> {
                val composer = p1 as Composer
                p2 as Int
                // Here `arg7` with bit 0 set gives the flags, for example `arg7` = 0 becomes 1.
                // `arg9` goes through unchanged as the last argument of `BoxWithConstraints`.
                val updateChangedFlags = Updater.updateChangedFlags(arg7 or 1)
                val composableLambda = arg3 as ComposableLambdaImpl
                BoxWithConstraints(
                    arg0 as Modifier,
                    arg2 as BiasAlignment,
                    composableLambda,
                    composer,
                    updateChangedFlags,
                    arg9
                )
            }

            2 -> {
                val composer = p1 as Composer
                p2 as Int
                val updateChangedFlags = Updater.updateChangedFlags(arg9 or 1)
                val composableLambda = arg3 as ComposableLambdaImpl
                // `arg0` is passed without a cast, so any value, including null, reaches
                // `LazyLayoutPinnableItem` as is, followed by `arg7` as its Int argument.
                LazyLayoutPinnableItem(
                    arg0,
                    arg7,
                    arg2 as LazyLayoutPinnedItemList,
                    composableLambda,
                    composer,
                    updateChangedFlags
                )
            }

            3 -> {
                val composer = p1 as Composer
                p2 as Int
                // `saveableState` is called on the `TabNavigator` held in `arg0`, with `arg2` as
                // the tab and `arg9` passed last.
                val updateChangedFlags = Updater.updateChangedFlags(arg7 or 1)
                val composableLambda = arg3 as ComposableLambdaImpl
                (arg0 as TabNavigator).saveableState(
                    arg2 as Tab,
                    composableLambda,
                    composer,
                    updateChangedFlags,
                    arg9
                )
            }

            4 -> {
                val composer = p1 as Composer
                p2 as Int
                // Kinds 4 and 5 do not derive flags from a field. The constant 1 is passed, which
                // leaves both Int fields free as ordinary arguments of the list item.
                val updateChangedFlags = Updater.updateChangedFlags(1)
                val function0 = arg3 as Function0<*>
                BrowseAnimeSourceListItem(
                    arg0 as Anime,
                    arg2 as Function0<*>,
                    function0,
                    arg7,
                    arg9,
                    composer,
                    updateChangedFlags
                )
            }

            5 -> {
                val composer = p1 as Composer
                p2 as Int
                // Mirrors kind 4, with `Manga` in place of `Anime` and the manga list item in
                // place of the anime one.
                val updateChangedFlags = Updater.updateChangedFlags(1)
                val function0 = arg3 as Function0<*>
                BrowseMangaSourceListItem(
                    arg0 as Manga,
                    arg2 as Function0<*>,
                    function0,
                    arg7,
                    arg9,
                    composer,
                    updateChangedFlags
                )
            }

            6 -> {
                val composer = p1 as Composer
                p2 as Int
                // With `arg7` = 4 (0b100) the flag call receives 5 (0b101), and `arg9` is handed
                // over last.
                val updateChangedFlags = Updater.updateChangedFlags(arg7 or 1)
                val screen = arg0 as Screen
                val function0 = arg2 as Function0<*>
                NavigatorAdaptiveSheet(
                    screen,
                    arg3 as Function1<*, *>,
                    function0,
                    composer,
                    updateChangedFlags,
                    arg9
                )
            }

            7 -> {
                val composer = p1 as Composer
                p2 as Int
                val updateChangedFlags = Updater.updateChangedFlags(arg7 or 1)
                // Here `arg3` holds a Modifier rather than a function, so this kind cannot be
                // built with the constructor that types `arg3` as a Function.
                val modifier = arg3 as Modifier
                GlobalSearchItem(
                    arg0 as String,
                    arg2 as Function0<*>,
                    modifier,
                    composer,
                    updateChangedFlags,
                    arg9
                )
            }

            8 -> {
                val composer = p1 as Composer
                p2 as Int
                // `LazyLibraryGrid` gets `arg7` as its Int argument between the modifier and the
                // padding, and `arg9` only feeds the flag call.
                val updateChangedFlags = Updater.updateChangedFlags(arg9 or 1)
                val paddingValuesImpl = arg2 as PaddingValuesImpl
                val function = arg3 as Function1<*, *>
                LazyLibraryGrid(
                    arg0 as Modifier,
                    arg7,
                    paddingValuesImpl,
                    function,
                    composer,
                    updateChangedFlags
                )
            }

            9 -> {
                val composer = p1 as Composer
                p2 as Int
                val updateChangedFlags = Updater.updateChangedFlags(arg9 or 1)
                LibrarySelectionToolbar(
                    arg7,
                    arg0 as Function0<*>,
                    arg2 as Function0<*>,
                    arg3 as Function0<*>,
                    composer,
                    updateChangedFlags
                )
            }

            10 -> {
                val composer = p1 as Composer
                p2 as Int
                // `SkipIntroLengthDialog` is a member function, so it runs on the
                // `PlayerSettingsGesturesScreen` instance stored in `arg0`, with `arg7` as its
                // first argument.
                val updateChangedFlags = Updater.updateChangedFlags(arg9 or 1)
                (arg0 as PlayerSettingsGesturesScreen).SkipIntroLengthDialog(
                    arg7,
                    arg2 as Function0<*>,
                    arg3 as Function1<*, *>,
                    composer,
                    updateChangedFlags
                )
            }

            11 -> {
                val composer = p1 as Composer
                p2 as Int
                val updateChangedFlags = Updater.updateChangedFlags(arg7 or 1)
                val composableLambda = arg3 as ComposableLambdaImpl
                ModeSelectionDialog(
                    arg0 as Function0<*>,
                    arg2 as Function0<*>,
                    composableLambda,
                    composer,
                    updateChangedFlags,
                    arg9
                )
            }

            12 -> {
                val composer = p1 as Composer
                p2 as Int
                val updateChangedFlags = Updater.updateChangedFlags(arg9 or 1)
                val tappingInvertMode = arg0 as ReaderPreferences.TappingInvertMode
                val function = arg2 as Function1<*, *>
                TapZonesItems(
                    arg7,
                    arg3 as Function1<*, *>,
                    tappingInvertMode,
                    function,
                    composer,
                    updateChangedFlags
                )
            }

            13 -> {
                val composer = p1 as Composer
                p2 as Int
                val updateChangedFlags = Updater.updateChangedFlags(arg7 or 1)
                val function0 = arg3 as Function0<*>
                TrackLogoIcon(
                    arg0 as Tracker,
                    arg2 as Function0<*>,
                    function0,
                    composer,
                    updateChangedFlags,
                    arg9
                )
            }

            14 -> {
                val composer = p1 as Composer
                p2 as Int
                val updateChangedFlags = Updater.updateChangedFlags(arg7 or 1)
                // `arg3` is a three-parameter function here, unlike the `ComposableLambdaImpl`
                // cast used by kinds 1, 2, 3, 11 and 15.
                val function = arg3 as Function3<*, *, *, *>
                BadgeGroup(arg0 as Modifier,
                    arg2 as CornerBasedShape,
                    function, composer, updateChangedFlags, arg9
                )
            }

            15 -> {
                val composer = p1 as Composer
                p2 as Int
                val updateChangedFlags = Updater.updateChangedFlags(arg7 or 1)
                val composableLambda = arg3 as ComposableLambdaImpl
                // `arg0` supplies the `LazyItemScopeImpl` that `SectionCard` receives as its first
                // argument.
                SectionCard(
                    arg0 as LazyItemScopeImpl,
                    arg2 as StringResource,
                    composableLambda,
                    composer,
                    updateChangedFlags,
                    arg9
                )
            }

            16 -> {
                val composer = p1 as Composer
                p2 as Int
                val updateChangedFlags = Updater.updateChangedFlags(arg7 or 1)
                // Kind 16 and the final branch both call `EmptyScreen` but with different first
                // and third types: a `StringResource` with a persistent list here, and a String
                // with an `ImmutableList` in the final branch.
                val abstractPersistentList = arg3 as AbstractPersistentList<*>
                EmptyScreen(
                    arg0 as StringResource,
                    arg2 as Modifier,
                    abstractPersistentList,
                    composer,
                    updateChangedFlags,
                    arg9
                )
            }

            else -> {
                // Reached for any `kind` outside 0 to 16, so an unexpected `kind` ends up here and
                // throws unless `arg0` is a String and `arg2` and `arg3` fit their casts.
                val composer = p1 as Composer
                p2 as Int
                val updateChangedFlags = Updater.updateChangedFlags(arg7 or 1)
                EmptyScreen(
                    arg0 as String,
                    arg2 as Modifier,
                    arg3 as ImmutableList<*>,
                    composer,
                    updateChangedFlags,
                    arg9
                )
            }
        }
        // Every branch falls through to here, so the caller receives `Unit` whatever the kind.
        return Unit
    }
}
