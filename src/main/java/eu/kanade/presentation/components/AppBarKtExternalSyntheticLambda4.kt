package eu.kanade.presentation.components

import androidx.biometric.ErrorUtils
import androidx.collection.`IntIntPair$$ExternalSyntheticOutline0`
import androidx.compose.animation.AnimationModifierKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.internal.InlineClassHelperKt
import androidx.compose.foundation.pager.DefaultPagerState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.`BadgeKt$$ExternalSyntheticLambda1`
import androidx.compose.material3.CardKt
import androidx.compose.material3.`CheckboxKt$$ExternalSyntheticLambda0`
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.TooltipKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.Thread_jvmKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.ZIndexModifierKt
import androidx.compose.ui.draw.BlurKt
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.CompositionLocalsKt
import eu.kanade.presentation.player.components.ComposableSingletonsExpandableCardKt
import eu.kanade.presentation.util.NavigatorKtExternalSyntheticLambda6
import eu.kanade.tachiyomi.ui.download.DownloadsTabExternalSyntheticLambda11
import kotlinx.collections.immutable.implementations.immutableList.AbstractPersistentList
import kotlinx.coroutines.CoroutineScope
import tachiyomi.presentation.core.components.material.Padding

/**
 * Shared body for three composable lambdas, selected by the class id:
 * 0 = app bar search/actions row, 1 = tabbed pager content, 2 = expandable card content.
 */
class AppBarKtExternalSyntheticLambda4 : Function3<Any?, Any?, Any?, Any> {
    @JvmField val `$r8$classId`: Int
    @JvmField val `f$0`: Any
    @JvmField val `f$1`: Boolean
    @JvmField val `f$3`: Any
    /**
     * Nullable because the search query may be null, and null takes its own branch in branch 0.
     */
    @JvmField val `f$2`: Any?
    @JvmField val `f$4`: Any

    constructor(
        onToggle: Function1<*, *>,
        expanded: Boolean,
        title: ComposableLambdaImpl,
        rotation: State<*>,
        content: ComposableLambdaImpl,
    ) {
        `$r8$classId` = 2
        `f$0` = onToggle
        `f$1` = expanded
        // Unlike the other constructors, f$3 holds the title lambda and f$2 holds the rotation
        // state. Branch 2 reads them in that order.
        `f$3` = title
        `f$2` = rotation
        `f$4` = content
    }

    constructor(
        onChangeSearchQuery: Function1<*, *>,
        showSearch: Boolean,
        searchQuery: String?,
        actions: ComposableLambdaImpl,
        focusRequester: FocusRequester,
    ) {
        `$r8$classId` = 0
        `f$0` = onChangeSearchQuery
        `f$1` = showSearch
        `f$2` = searchQuery
        `f$3` = actions
        `f$4` = focusRequester
    }

    constructor(
        scrollable: Boolean,
        pagerState: DefaultPagerState,
        tabs: AbstractPersistentList<*>,
        scope: CoroutineScope,
        snackbarHostState: SnackbarHostState,
    ) {
        `$r8$classId` = 1
        `f$1` = scrollable
        `f$0` = pagerState
        `f$2` = tabs
        `f$3` = scope
        `f$4` = snackbarHostState
    }

    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        // f$1 means a different thing for each id: showSearch for 0, scrollable for 1 and expanded
        // for 2.
        val flag = `f$1`
        when (`$r8$classId`) {
            0 -> {
                val scope = receiver as RowScope
                val composer = composerArg as Composer
                var changed = changedArg as Int
                // If the low bits don't say whether the scope changed, it is compared with the
                // stored value and marked 4 (changed) or 2 (same).
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as ComposerImpl).changed(scope)) 4 else 2
                }
                val shouldRender = (changed and 0x13) != 18
                val impl = composer as ComposerImpl
                // When shouldExecute returns false, skipToGroupEnd keeps the previous output and
                // nothing below runs.
                if (impl.shouldExecute(shouldRender, changed and 1)) {
                    // The "search" and "actions" movable groups keep their slot state apart, so
                    // one section changing doesn't shift the other's remembered values.
                    impl.startMovableGroup(-1372652065, "search")
                    val onChangeSearchQuery = `f$0` as Function1<*, *>
                    val queryCallbackChanged = impl.changed(onChangeSearchQuery)
                    var remembered = impl.rememberedValue()
                    // The click wrapper is rebuilt only on first composition or when the callback
                    // changes. Otherwise the same instance is reused, so children don't see a new
                    // lambda.
                    if (queryCallbackChanged || remembered == Composer.Empty) {
                        remembered = AppBarKtExternalSyntheticLambda2(1, onChangeSearchQuery)
                        impl.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    // Every path opens a replace group with its own key, so hiding the search, an
                    // empty query, a null query and a non-empty query never share slots.
                    if (!flag) {
                        impl.startReplaceGroup(397508516)
                        impl.end(false)
                    } else {
                        val text = `f$2` as String?
                        if (text != null) {
                            // A query of length zero shows nothing here. A null query falls
                            // through to the other tooltip box.
                            if (text.length > 0) {
                                impl.startReplaceGroup(398480056)
                                val positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider_kHDZbjc(impl)
                                val tooltip = ComposableSingletonsAppBarKt.`lambda$568452054`
                                val tooltipState = TooltipKt.rememberTooltipState(impl)
                                // The focus requester goes to the tooltip content together with
                                // the click handler.
                                val requester = `f$4` as FocusRequester
                                TooltipKt.TooltipBox(
                                    positionProvider,
                                    tooltip,
                                    tooltipState,
                                    null,
                                    false,
                                    Thread_jvmKt.rememberComposableLambda(
                                        382592494,
                                        NavigatorKtExternalSyntheticLambda6(2, onClick, requester),
                                        impl,
                                    ),
                                    impl,
                                    100663344,
                                )
                                impl.end(false)
                            } else {
                                impl.startReplaceGroup(399386279)
                                impl.end(false)
                            }
                        } else {
                            impl.startReplaceGroup(397629013)
                            TooltipKt.TooltipBox(
                                TooltipDefaults.rememberPlainTooltipPositionProvider_kHDZbjc(impl),
                                ComposableSingletonsAppBarKt.`lambda$1976662805`,
                                TooltipKt.rememberTooltipState(impl),
                                null,
                                false,
                                Thread_jvmKt.rememberComposableLambda(
                                    1790803245,
                                    AppBarKtExternalSyntheticLambda17(onClick, 3),
                                    impl,
                                ),
                                impl,
                                100663344,
                            )
                            impl.end(false)
                        }
                    }
                    impl.end(false)
                    impl.startMovableGroup(-1372588969, "actions")
                    (`f$3` as ComposableLambdaImpl).invoke(scope, impl, changed and 0xe)
                    impl.end(false)
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val contentPadding = receiver as PaddingValues
                val composer = composerArg as Composer
                var changed = changedArg as Int
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as ComposerImpl).changed(contentPadding)) 4 else 2
                }
                val shouldRender = (changed and 0x13) != 18
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(shouldRender, changed and 1)) {
                    val topPadding = contentPadding.calculateTopPadding_D9Ej5fM()
                    val layoutDirectionLocal = CompositionLocalsKt.LocalLayoutDirection
                    // Only start, top and end come from contentPadding. The bottom stays at its
                    // default (mask 8), and the full padding goes to each page instead.
                    val modifier = OffsetKt.`padding_qDBjuR0$default`(
                        Modifier,
                        OffsetKt.calculateStartPadding(contentPadding, impl.consume(layoutDirectionLocal)),
                        topPadding,
                        OffsetKt.calculateEndPadding(contentPadding, impl.consume(layoutDirectionLocal)),
                        0.0f,
                        8,
                    )
                    val measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, impl, 0)
                    val keyHash = impl.compositeKeyHashCode.hashCode()
                    val localMap = impl.currentCompositionLocalScope()
                    val materialized = ZIndexModifierKt.materializeModifier(impl, modifier)
                    val constructor = ComposeUiNode.Constructor
                    // A new node is created only while inserting. Otherwise the existing node is
                    // reused and its properties are updated in place.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    Updater.set_impl(impl, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater.set_impl(impl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    // init_impl sets the key hash only when the node is new, unlike the set_impl
                    // calls.
                    Updater.init_impl(impl, keyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater.reconcile_impl(impl, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater.set_impl(impl, materialized, ComposeUiNode.SetModifier)
                    val pagerState: PagerState = `f$0` as DefaultPagerState
                    // Reading the page from the pager's scroll-position state makes this scope
                    // recompose when the current page changes.
                    val currentPage = pagerState.scrollPosition.`currentPage$delegate`.intValue
                    val scope = `f$3` as CoroutineScope
                    val tabs = `f$2` as AbstractPersistentList<*>
                    // flag (scrollable) decides which tab row layout FlexibleTabRow uses.
                    TabbedScreenKt.FlexibleTabRow(
                        flag,
                        currentPage,
                        Thread_jvmKt.rememberComposableLambda(
                            -460335751,
                            `BadgeKt$$ExternalSyntheticLambda1`(tabs, pagerState, scope, 20),
                            impl,
                        ),
                        impl,
                        384,
                    )
                    val fillModifier = SizeKt.FillWholeMaxSize
                    val verticalAlignment = Alignment.Top
                    val snackbarHostState = `f$4` as SnackbarHostState
                    ErrorUtils.HorizontalPager__8jOkeI(
                        pagerState,
                        fillModifier,
                        null,
                        null,
                        0,
                        0.0f,
                        verticalAlignment,
                        null,
                        false,
                        null,
                        null,
                        null,
                        Thread_jvmKt.rememberComposableLambda(
                            -870984197,
                            DownloadsTabExternalSyntheticLambda11(tabs, contentPadding, snackbarHostState, 3),
                            impl,
                        ),
                        impl,
                        1572912,
                        24576,
                        16316,
                    )
                    // Closes the node opened by startReusableNode.
                    impl.end(true)
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val columnScope = receiver as ColumnScopeInstance
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // The ColumnScope receiver is never compared, so only the masked bits decide
                // whether this body can skip.
                val shouldRender = (changed and 0x11) != 16
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(shouldRender, changed and 1)) {
                    val onToggle = `f$0` as Function1<*, *>
                    // Both onToggle and flag are keys because the lambda captures both. A stale
                    // flag would make the click toggle from an outdated state.
                    val toggleChanged = impl.changed(onToggle) or impl.changed(flag)
                    var onRowClick = impl.rememberedValue()
                    if (toggleChanged || onRowClick == Composer.Empty) {
                        onRowClick = `CheckboxKt$$ExternalSyntheticLambda0`(onToggle, flag, 7)
                        impl.updateRememberedValue(onRowClick)
                    }
                    val clickableModifier = ClickableKt.`clickable_oSLSa3U$default`(
                        Modifier,
                        false,
                        null,
                        null,
                        onRowClick as Function0<*>,
                        15,
                    )
                    // Only start padding is applied (mask 14 leaves top, end and bottom at their
                    // defaults).
                    val rowModifier = OffsetKt.`padding_qDBjuR0$default`(
                        clickableModifier,
                        Padding().medium,
                        0.0f,
                        0.0f,
                        0.0f,
                        14,
                    )
                    val rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, impl, 48)
                    val keyHash = impl.compositeKeyHashCode.hashCode()
                    val localMap = impl.currentCompositionLocalScope()
                    val materialized = ZIndexModifierKt.materializeModifier(impl, rowModifier)
                    val constructor = ComposeUiNode.Constructor
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater.set_impl(impl, rowPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater.set_impl(impl, localMap, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    Updater.init_impl(impl, keyHash, setKeyHash)
                    val deactivatedAssertion = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
                    Updater.reconcile_impl(impl, deactivatedAssertion)
                    val setModifier = ComposeUiNode.SetModifier
                    Updater.set_impl(impl, materialized, setModifier)
                    (`f$3` as ComposableLambdaImpl).invoke(flag, impl, 0)
                    if (!(1.0f > 0.0)) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    // A weight of 1 with fill set takes all the free width, which pushes the icon
                    // button to the end of the row.
                    OffsetKt.Spacer(impl, LayoutWeightElement(1.0f, true))
                    // Reading the rotation state's value here means this scope recomposes whenever
                    // the rotation changes.
                    val iconModifier = BlurKt.rotate(((`f$2` as State<*>).value as Number).toFloat())
                    val iconChanged = impl.changed(onToggle) or impl.changed(flag)
                    var onIconClick = impl.rememberedValue()
                    if (iconChanged || onIconClick == Composer.Empty) {
                        // This is a separate remembered callback with variant 8, kept under its
                        // own slot so it doesn't overwrite the row's click handler.
                        onIconClick = `CheckboxKt$$ExternalSyntheticLambda0`(onToggle, flag, 8)
                        impl.updateRememberedValue(onIconClick)
                    }
                    CardKt.IconButton(
                        onIconClick as Function0<*>,
                        iconModifier,
                        false,
                        null,
                        null,
                        null,
                        ComposableSingletonsExpandableCardKt.`lambda$1779017170`,
                        impl,
                        1572864,
                        60,
                    )
                    // Closes the row node before the content box starts, so the box sits below the
                    // row in the column.
                    impl.end(true)
                    // The height change between collapsed and expanded is animated instead of
                    // jumping.
                    val contentModifier = AnimationModifierKt.`animateContentSize$default`(Modifier, null, 3)
                    val boxPolicy: MeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val boxKeyHash = impl.compositeKeyHashCode.hashCode()
                    val boxLocalMap = impl.currentCompositionLocalScope()
                    val boxMaterialized = ZIndexModifierKt.materializeModifier(impl, contentModifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    Updater.set_impl(impl, boxPolicy, setMeasurePolicy)
                    Updater.set_impl(impl, boxLocalMap, setLocals)
                    // This helper does the key-hash and deactivation steps for the box, the same
                    // as the explicit Updater calls used for the row.
                    `IntIntPair$$ExternalSyntheticOutline0`.m(boxKeyHash, impl, setKeyHash, impl, deactivatedAssertion)
                    Updater.set_impl(impl, boxMaterialized, setModifier)
                    // Expanded content is only composed while expanded
                    if (flag) {
                        impl.startReplaceGroup(-112163177)
                        (`f$4` as ComposableLambdaImpl).invoke(impl, 0)
                    } else {
                        impl.startReplaceGroup(817917460)
                    }
                    impl.end(false)
                    // Closes the box node after its replace group ends.
                    impl.end(true)
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
