/*
 * Packs one composable call and its arguments into an object that the Compose runtime can call
 * again when it restarts a group. Each constructor stores up to three object arguments and one
 * int, and invoke casts them back and calls the target chosen by lambdaId. Most branches OR the
 * stored change flags with 1 before Updater.updateChangedFlags, setting the lowest bit, which the
 * runtime reads as a forced call. Ids 1, 4, 11, 24 and 28 keep a real argument in intArg and pass
 * fixed flags instead. Id 24 is the one branch with a body of its own: it lays out one remembered
 * tab per category.
 */
package eu.kanade.tachiyomi.ui.home

import android.view.View
import androidx.biometric.CryptoObjectUtils
import androidx.biometric.ErrorUtils
import androidx.compose.animation.core.Transition
import androidx.compose.animation.graphics.vector.Animator
import androidx.compose.animation.graphics.vector.StateVectorConfig
import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuUiKt
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutKt
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolder
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.material.SnackbarHostState
import androidx.compose.material3.AnalogTimePickerState
import androidx.compose.material3.CardKt
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ColorSchemeKt
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerKt
import androidx.compose.material3.TabKt
import androidx.compose.material3.TimePickerColors
import androidx.compose.material3.TimePickerKt
import androidx.compose.material3.TimePickerState
import androidx.compose.material3.TooltipStateImpl
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.DynamicProvidableCompositionLocal
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.Thread_jvmKt
import androidx.compose.runtime.saveable.SaveableStateHolderImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.unit.Density
import androidx.core.os.BundleKt
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleEffectKt
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.work.WorkManager
import cafe.adriel.voyager.androidx.AndroidScreenLifecycleOwner
import eu.kanade.domain.ui.model.AppTheme
import eu.kanade.presentation.browse.anime.AnimeExtensionFilterScreenKt
import eu.kanade.presentation.browse.manga.MangaExtensionFilterScreenKt
import eu.kanade.presentation.library.components.CommonEntryItemKt
import eu.kanade.presentation.library.components.LibraryTabsClickLambda
import eu.kanade.presentation.more.settings.Preference
import eu.kanade.presentation.more.settings.PreferenceItemKt
import eu.kanade.presentation.more.settings.PreferenceScreenKt
import eu.kanade.presentation.more.settings.screen.player.editor.codeeditor.CodeEditScreenKt
import eu.kanade.presentation.more.settings.screen.player.editor.codeeditor.CodeEditScreenState
import eu.kanade.presentation.reader.ReaderContentOverlayKt
import eu.kanade.presentation.theme.TachiyomiThemeKt
import eu.kanade.presentation.util.NavigatorComposableLambda
import eu.kanade.presentation.util.Tab
import eu.kanade.tachiyomi.ui.browse.anime.extension.AnimeExtensionFilterState
import eu.kanade.tachiyomi.ui.browse.manga.extension.MangaExtensionFilterState
import tachiyomi.domain.category.model.Category

/**
 * Re-invokes one of several composables with the arguments it captured; [lambdaId] selects which one.
 */
class HomeScreenComposableLambda : (Composer, Int) -> Unit {
    /**
     * Picks the branch in invoke. Constructors tied to one target fix it, and the two generic
     * constructors take it from the caller. Values 0 to 28 each have a branch, and any other value
     * reaches the theme call.
     */
    @JvmField val lambdaId: Int
    /**
     * What first, second and third hold depends on lambdaId. Each branch casts them back, so a
     * constructor and its branch must agree on order and type. intArg usually holds the caller's
     * change flags, but for ids 1, 4, 11, 24 and 28, and from the defaults constructor, it holds
     * the value named in that constructor.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val intArg: Int

    /**
     * Stores the function in third and the defaults mask in intArg, so lambdaId must pick a branch
     * that reads third as a function and intArg as defaults (2 and the theme fallback).
     */
    constructor(defaults: Int, changed: Int, lambdaId: Int, first: Any?, second: Any?, function: Function<*>) {
        this.lambdaId = lambdaId
        this.first = first
        this.second = second
        // Branch 2 reads the function as its item builder, and the theme fallback reads it as
        // content.
        this.third = function
        // changed is not stored. invoke passes fixed flags for these targets (1 for branch 2, 385
        // for the theme call), and intArg goes out as the trailing defaults argument.
        this.intArg = defaults
    }

    /**
     * Fixed to id 28. intArg carries brightness, handed on as the leading argument of the overlay
     * call, ahead of color.
     */
    constructor(brightness: Int, color: Int?, blendMode: BlendMode, modifier: Modifier.Companion, defaults: Int) {
        this.lambdaId = 28
        this.intArg = brightness
        // color may be null, and branch 28 casts it as Int?, so a null color passes through
        // untouched.
        this.first = color
        this.second = blendMode
        this.third = modifier
    }

    constructor(animator: Animator, transition: Transition<*>, config: StateVectorConfig, overallDuration: Int, changed: Int) {
        this.lambdaId = 1
        this.first = animator
        this.second = transition
        this.third = config
        // overallDuration rides in intArg and reaches Configure as it is. changed is dropped, and
        // invoke passes the constant flags 1.
        this.intArg = overallDuration
    }

    constructor(provider: LazyLayoutItemProvider, key: Any?, index: Int, contentType: Any?, changed: Int) {
        this.lambdaId = 4
        this.first = provider
        this.second = key
        // index is kept in intArg, while key and contentType stay untyped and are handed on as
        // Any? without a cast.
        this.intArg = index
        this.third = contentType
    }

    constructor(tooltipState: TooltipStateImpl, state: MutableState<*>, content: ComposableLambdaImpl, changed: Int) {
        this.lambdaId = 16
        this.first = tooltipState
        this.second = state
        this.third = content
        // Here intArg holds the caller's change flags, which branch 16 ORs with 1.
        this.intArg = changed
    }

    constructor(modifier: Modifier, displayMode: Int, onDisplayModeChange: Function1<*, *>, colors: DatePickerColors, changed: Int) {
        this.lambdaId = 11
        this.first = modifier
        // displayMode is an Int, so it takes intArg, and branch 11 then uses the fixed flags 7
        // instead of stored ones.
        this.intArg = displayMode
        this.second = onDisplayModeChange
        this.third = colors
    }

    constructor(first: Any?, second: Any?, third: Any?, changed: Int, lambdaId: Int) {
        this.lambdaId = lambdaId
        this.first = first
        this.second = second
        this.third = third
        // Serves ids that keep three object arguments plus the caller's flags, such as 0, 3, 5 to
        // 10, 12 to 23 and 25 to 27. Nothing checks that lambdaId fits the values given, so a
        // mismatch shows up only as a ClassCastException in invoke.
        this.intArg = changed
    }

    constructor(categories: List<*>, selectedIndex: Int, onTabItemClick: Function1<*, *>, getItemCount: Function1<*, *>) {
        this.lambdaId = 24
        this.first = categories
        // Branch 24 compares selectedIndex with each list position. With three categories and
        // selectedIndex 1, only the second tab is selected. A value outside 0 to 2 selects none.
        this.intArg = selectedIndex
        this.second = onTabItemClick
        this.third = getItemCount
    }

    /**
     * The runtime calls this with its own composer and changed value. Only branch 24 reads
     * changed, and every other branch builds its flags from intArg or a constant.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (lambdaId) {
            // Example: stored flags 6 become 6 or 1 = 7 before updateChangedFlags, so the lowest
            // bit is set whatever the caller passed.
            0 -> (first as HomeScreen).NavigationBarItem(second as RowScope, third as Tab, composer, Updater.updateChangedFlags(intArg or 1))
            1 -> (first as Animator).Configure(second as Transition<*>, third as StateVectorConfig, intArg, composer, Updater.updateChangedFlags(1))
            // Constant flags 1 go first, and intArg follows as the defaults mask.
            2 -> ContextMenuUiKt.ContextMenuColumnBuilder(first as Modifier, second as ContextMenuColors, third as Function1<*, *>, composer, Updater.updateChangedFlags(1), intArg)
            // From here on, unless a branch is noted, intArg is the caller's flags and is ORed
            // with 1 before updateChangedFlags.
            3 -> ContextMenuUiKt.ContextMenuColumn(first as ContextMenuColors, second as Modifier, third as ComposableLambdaImpl, composer, Updater.updateChangedFlags(intArg or 1))
            // intArg is the item index here, and key and contentType go on uncast.
            4 -> LazyLayoutKt.SkippableItem_JVlU9Rs(first as LazyLayoutItemProvider, second, intArg, third, composer, Updater.updateChangedFlags(1))
            5 -> (first as LazySaveableStateHolder).SaveableStateProvider(second, third as Function2<*, *, *>, composer, Updater.updateChangedFlags(intArg or 1))
            6 -> (first as TextLinkScope).StyleAnnotation(second as Array<*>, third as Function1<*, *>, composer, Updater.updateChangedFlags(intArg or 1))
            7 -> DefaultTextContextMenuDropdownProvider_androidKt.OpenContextMenu(first as TextContextMenuSession, second as TextContextMenuDataProvider, third as Function0<*>, composer, Updater.updateChangedFlags(intArg or 1))
            8 -> ErrorUtils.ProvideBasicTextContextMenu(first as Modifier, second as DynamicProvidableCompositionLocal<*>, third as ComposableLambdaImpl, composer, Updater.updateChangedFlags(intArg or 1))
            9 -> WorkManager.HandlePopup(first as OffsetProvider, second as Alignment, third as ComposableLambdaImpl, composer, Updater.updateChangedFlags(intArg or 1))
            10 -> CryptoObjectUtils.SnackbarHost(first as SnackbarHostState, second as Modifier.Companion, third as ComposableLambdaImpl, composer, Updater.updateChangedFlags(intArg or 1))
            // The flags 7 are fixed because intArg carries displayMode.
            11 -> DatePickerKt.DisplayModeToggleButton_iUJLfQg(first as Modifier, intArg, second as Function1<*, *>, third as DatePickerColors, composer, Updater.updateChangedFlags(7))
            12 -> CardKt.SoftKeyboardListener(first as View, second as Density, third as Function0<*>, composer, Updater.updateChangedFlags(intArg or 1))
            13 -> CardKt.SnackbarHost(first as androidx.compose.material3.SnackbarHostState, second as Modifier.Companion, third as ComposableLambdaImpl, composer, Updater.updateChangedFlags(intArg or 1))
            14 -> TimePickerKt.VerticalPeriodToggle(first as Modifier, second as TimePickerState, third as TimePickerColors, composer, Updater.updateChangedFlags(intArg or 1))
            15 -> TimePickerKt.HorizontalPeriodToggle(first as Modifier, second as AnalogTimePickerState, third as TimePickerColors, composer, Updater.updateChangedFlags(intArg or 1))
            16 -> BundleKt.WrappedAnchor(first as TooltipStateImpl, second as MutableState<*>, third as ComposableLambdaImpl, composer, Updater.updateChangedFlags(intArg or 1))
            // Unlike the other branches, this one applies the OR with 1 after updateChangedFlags
            // rather than before.
            17 -> (first as ComposableLambdaImpl).invoke(second, third, composer, Updater.updateChangedFlags(intArg) or 1)
            18 -> (first as SaveableStateHolderImpl).SaveableStateProvider(second, third as Function2<*, *, *>, composer, Updater.updateChangedFlags(intArg or 1))
            19 -> LifecycleEffectKt.LifecycleStartEffectImpl(first as LifecycleOwner, second as LifecycleStartStopEffectScope, third as Function1<*, *>, composer, Updater.updateChangedFlags(intArg or 1))
            20 -> (first as AndroidScreenLifecycleOwner).ProvideBeforeScreenContent(second as ComposableLambdaImpl, third as ComposableLambdaImpl, composer, Updater.updateChangedFlags(intArg or 1))
            21 -> AnimeExtensionFilterScreenKt.AnimeExtensionFilterContent(first as PaddingValues, second as AnimeExtensionFilterState.Success, third as Function1<*, *>, composer, Updater.updateChangedFlags(intArg or 1))
            22 -> MangaExtensionFilterScreenKt.ExtensionFilterContent(first as PaddingValues, second as MangaExtensionFilterState.Success, third as Function1<*, *>, composer, Updater.updateChangedFlags(intArg or 1))
            23 -> CommonEntryItemKt.CoverTextOverlay(first as BoxScope, second as String?, third as Function0<*>, composer, Updater.updateChangedFlags(intArg or 1))
            24 -> {
                // Content of the category tab row: one tab per category.
                val impl = composer as ComposerImpl
                // shouldExecute is told whether the low two bits of changed differ from 2 and
                // whether the lowest bit is set. When it returns false the group is skipped, and
                // the tabs are laid out again only when the runtime asks.
                if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    (first as List<*>).forEachIndexed { index, item ->
                        val category = item as Category?
                        val selected = intArg == index
                        // The cast sits inside the loop, so an empty list draws no tabs and never
                        // touches second or third.
                        val onClick = second as Function1<*, *>
                        // Kotlin's non-short-circuit or runs both changed calls every time, which
                        // keeps the composer's slot reads in the same order on each pass.
                        val invalid = impl.changed(onClick) or impl.changed(index)
                        var remembered = impl.rememberedValue()
                        // Empty marks a slot with nothing remembered yet, as on the first
                        // composition.
                        if (invalid || remembered === Composer.Companion.Empty) {
                            // Each tab gets its own handler built from its index and onClick. The
                            // handler is reused across recompositions until one of those two
                            // changes.
                            remembered = LibraryTabsClickLambda(index, 0, onClick)
                            impl.updateRememberedValue(remembered)
                        }
                        // Positional call. The content is a remembered composable lambda under a
                        // fixed key that wraps the category and third, and the color is onSurface
                        // from the current LocalColorScheme.
                        TabKt.Tab_wqdebIU(
                            selected,
                            remembered as Function0<*>,
                            null,
                            false,
                            Thread_jvmKt.rememberComposableLambda(-742893046, NavigatorComposableLambda(3, category, third as Function1<*, *>), impl),
                            0L,
                            (impl.consume(ColorSchemeKt.LocalColorScheme) as ColorScheme).onSurface,
                            impl,
                            24576,
                        )
                    }
                } else {
                    // Skipping leaves the tabs from the previous pass in place.
                    impl.skipToGroupEnd()
                }
            }
            25 -> PreferenceItemKt.StatusWrapper(first as Preference.PreferenceItem, second as String?, third as ComposableLambdaImpl, composer, Updater.updateChangedFlags(intArg or 1))
            26 -> PreferenceScreenKt.PreferenceScreen(first as List<*>, second as Modifier.Companion, third as PaddingValues, composer, Updater.updateChangedFlags(intArg or 1))
            27 -> CodeEditScreenKt.CodeEditorContent(first as CodeEditScreenState.Success, second as PaddingValues, third as Function1<*, *>, composer, Updater.updateChangedFlags(intArg or 1))
            // The flags are the constant 1 because intArg holds brightness.
            28 -> ReaderContentOverlayKt.ReaderContentOverlay_alM2la4(intArg, first as Int?, second as BlendMode, third as Modifier.Companion, composer, Updater.updateChangedFlags(1))
            else -> TachiyomiThemeKt.TachiyomiTheme(first as AppTheme?, second as Boolean?, third as ComposableLambdaImpl, composer, Updater.updateChangedFlags(385), intArg)
        }
    }
}
