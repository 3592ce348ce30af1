/*
 * Packs many unrelated no-argument callbacks into one class. Each instance holds three untyped
 * captured values and an integer classId. invoke switches on classId, casts the captured values to
 * the types that case needs, and runs its action. The cases cover Compose runtime and foundation
 * work, such as change-list replay, bring-into-view scrolling, lazy list and pager content and
 * stack-trace building, and app UI handlers that update state, navigate or save preferences.
 * Instances share no state beyond what the captured objects hold. A classId paired with arguments
 * in the wrong order fails with ClassCastException at the first cast.
 */
package androidx.compose.runtime

import android.content.Context
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListItemProviderImpl
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerLayoutIntervalContent
import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.material3.AnalogTimePickerState
import androidx.compose.material3.TooltipStateImpl
import androidx.compose.material3.selectorPos
import androidx.compose.runtime.changelist.ChangeList
import androidx.compose.runtime.changelist.OperationErrorContext
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.internal.AwaiterQueue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.tooling.ComposeStackTrace
import androidx.compose.runtime.tooling.ComposeStackTraceFrame
import androidx.compose.runtime.tooling.buildTrace
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.platform.AndroidUriHandler
import androidx.compose.ui.platform.DelegatingSoftwareKeyboardController
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.work.impl.utils.`CancelWorkRunnable$forId$1`
import cafe.adriel.voyager.navigator.Navigator
import coil3.RealImageLoader
import coil3.request.Options
import eu.kanade.domain.extension.anime.interactor.TrustAnimeExtension
import eu.kanade.domain.extension.manga.interactor.TrustMangaExtension
import eu.kanade.presentation.entries.DownloadAction
import eu.kanade.presentation.more.settings.screen.SearchableSettings
import eu.kanade.presentation.more.settings.screen.player.editor.EditorListType
import eu.kanade.presentation.more.settings.screen.player.editor.codeeditor.CodeEditDialogs
import eu.kanade.presentation.more.settings.screen.player.editor.codeeditor.CodeEditScreenModel
import eu.kanade.tachiyomi.data.track.Tracker
import eu.kanade.tachiyomi.data.updater.AppUpdateDownloadJob
import eu.kanade.tachiyomi.ui.browse.anime.migration.anime.season.MigrateSeasonSelectScreen
import eu.kanade.tachiyomi.ui.browse.anime.migration.anime.season.MigrateSeasonSelectScreenModel
import eu.kanade.tachiyomi.ui.library.anime.AnimeLibrarySettingsScreenModel
import eu.kanade.tachiyomi.ui.library.manga.MangaLibrarySettingsScreenModel
import eu.kanade.tachiyomi.ui.more.NewUpdateScreen
import eu.kanade.tachiyomi.ui.player.PlayerActivityExternalSyntheticLambda27
import eu.kanade.tachiyomi.ui.player.PlayerViewModelExternalSyntheticLambda5
import eu.kanade.tachiyomi.ui.player.controls.components.panels.SubtitleDelayType
import eu.kanade.tachiyomi.ui.setting.SettingsScreen
import eu.kanade.tachiyomi.util.system.toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.protobuf.schema.`ProtoBufSchemaGenerator$$ExternalSyntheticLambda0`
import org.brotli.dec.HuffmanTreeGroup
import tachiyomi.domain.category.model.Category
import tachiyomi.domain.download.service.DownloadPreferences
import tachiyomi.domain.entries.anime.model.Anime
import tachiyomi.domain.entries.anime.model.AnimeCover
import tachiyomi.domain.entries.manga.model.Manga
import tachiyomi.domain.entries.manga.model.MangaCover
import tachiyomi.domain.library.anime.model.AnimeLibrarySort
import tachiyomi.domain.library.manga.model.MangaLibrarySort
import tachiyomi.i18n.MR
import kotlin.jvm.internal.Ref

/**
 * What arg0, arg1 and arg2 mean, and the order they must be in, depends entirely on classId. Any
 * classId outside 0 to 28 takes the else branch, which passes arg1 as a SubtitleDelayType to the
 * arg0 callback and then sets the arg2 boolean state to false.
 */
class `ComposerImpl$$ExternalSyntheticLambda0`(
    val arg0: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val classId: Int,
) : () -> Any? {

    /**
     * Fills the slots in the order case 0 reads them: the composer in arg0, the change list in
     * arg1 and the reader in arg2, with classId 0.
     */
    constructor(
        composerImpl: ComposerImpl,
        changeList: ChangeList,
        reader: SlotReader,
        reference: MovableContentStateReference,
    ) : this(composerImpl, changeList, reader, 0)

    override fun invoke(): Any? = when (classId) {
        0 -> {
            val composerImpl = arg0 as ComposerImpl
            val reader = arg2 as SlotReader
            val changeList = arg1 as ChangeList
            val changeListWriter = composerImpl.changeListWriter
            val prevChangeList = changeListWriter.changeList
            // Every swapped field is restored in a finally block, innermost first, so the writer's
            // change list, the reader, the node-count overrides, the provider updates and
            // implicitRootStart return to their previous values even when the body throws.
            try {
                changeListWriter.changeList = changeList
                val previousReader = composerImpl.reader
                val previousNodeCountOverrides = composerImpl.nodeCountOverrides
                val previousProviderUpdates = composerImpl.providerUpdates
                // Both fields are cleared so that values from the surrounding composition are not
                // seen while the given reader is active; the saved values are put back in the
                // matching finally.
                composerImpl.nodeCountOverrides = null
                composerImpl.providerUpdates = null
                try {
                    composerImpl.reader = reader
                    val previousImplicitRootStart = changeListWriter.implicitRootStart
                    try {
                        changeListWriter.implicitRootStart = false
                        throw NullPointerException()
                    } finally {
                        changeListWriter.implicitRootStart = previousImplicitRootStart
                    }
                } finally {
                    composerImpl.reader = previousReader
                    composerImpl.nodeCountOverrides = previousNodeCountOverrides
                    composerImpl.providerUpdates = previousProviderUpdates
                }
            } finally {
                changeListWriter.changeList = prevChangeList
            }
        }

        1 -> {
            val contentInViewNode = arg0 as ContentInViewNode
            val animationState = arg1 as UpdatableAnimationState
            val bringIntoViewSpec = arg2 as BringIntoViewSpec
            // Resumes pending bring-into-view requests from the end of the vector backwards while
            // each request's bounds are fully visible, and stops at the first one that is not. A
            // request whose currentBounds is null is treated as satisfied, removed and resumed as
            // well. The loop also ends once the vector is empty.
            while (true) {
                val requests =
                    contentInViewNode.bringIntoViewRequests.block as MutableVector<ContentInViewNode.Request>
                if (requests.size == 0) {
                    break
                }

                val currentRect = requests.content[requests.size - 1]!!.currentBounds()
                if (currentRect != null) {
                    if (!contentInViewNode.isMaxVisible(currentRect)) {
                        break
                    }
                }

                val pendingRequests =
                    (contentInViewNode.bringIntoViewRequests.block as MutableVector<ContentInViewNode.Request>)
                val contentInViewRequest =
                    pendingRequests.removeAt(pendingRequests.size - 1)
                contentInViewRequest.continuation.resumeWith(Result.success(Unit))
            }

            // Stops tracking the focused child once its rect is fully visible, so later deltas no
            // longer follow it; a null focused rect leaves tracking on.
            if (contentInViewNode.trackingFocusedChild) {
                val focusedRect = contentInViewNode.getFocusedRect()
                if (focusedRect != null) {
                    if (contentInViewNode.isMaxVisible(focusedRect)) {
                        contentInViewNode.trackingFocusedChild = false
                    }
                }
            }

            // The delta is computed from whatever requests remain after the loop and is written as
            // the animation state's new value.
            val delta = contentInViewNode.calculateScrollDelta(bringIntoViewSpec, 0L)
            animationState.value = delta
            Unit
        }

        2 -> {
            // Builds the item provider from the current interval content and the list's
            // nearest-range state. The HuffmanTreeGroup built from that range and content is
            // passed in the provider's key-index-map position.
            val intervalContent = (arg0 as DerivedSnapshotState<*>).value as LazyListIntervalContent
            val state = arg1 as LazyListState
            val nearestRange = state.scrollPosition.nearestRangeState.value as IntRange
            val keyIndexMap = HuffmanTreeGroup(nearestRange, intervalContent)
            LazyListItemProviderImpl(
                state,
                intervalContent,
                arg2 as LazyItemScopeImpl,
                keyIndexMap
            )
        }

        // Builds pager content from the current values of the two function states. The arg2
        // function is invoked on every call and its Number result is truncated to Int for the
        // count, so the count reflects its value at call time.
        3 -> PagerLayoutIntervalContent(
            (arg0 as MutableState<kotlin.jvm.functions.Function4<androidx.compose.foundation.pager.PagerScope, kotlin.Int, Composer, kotlin.Int, kotlin.Unit>>).value,
            (arg1 as MutableState<kotlin.jvm.functions.Function1<kotlin.Int, Any>>).value,
            ((arg2 as kotlin.jvm.functions.Function0<*>).invoke() as Number).toInt()
        )

        4 -> {
            val node = arg0 as BringIntoViewResponderNode
            val layoutCoordinates = arg1 as NodeCoordinator
            val boundsProvider = arg2 as `CancelWorkRunnable$forId$1`
            // Null when there is no local rect to bring into view.
            val localRect = BringIntoViewResponderNode.`bringIntoView$localRect`(
                node,
                layoutCoordinates,
                boundsProvider
            )
            // When a local rect exists, returns it translated by the negative of the relocation
            // offset that the responder computes for the viewport size; a null rect makes the
            // whole case return null.
            localRect
                ?.let {
                    with(node.responder) {
                        // A zero viewport size means the parents have not been placed, so check
                        // throws IllegalStateException with the message below instead of computing
                        // an offset.
                        check(viewportSize != IntSize.Zero) {
                            "Expected BringIntoViewRequester to not be used before parents are placed."
                        }

                        it.translate(
                            -this.relocationOffset(
                                it,
                                viewportSize,
                                0L
                            )
                        )
                    }
                }
        }

        5 -> {
            val uriHandler = arg2 as AndroidUriHandler
            val item = (arg1 as AnnotatedString.Range<*>).item as LinkAnnotation
            arg0 as TextLinkScope
            when (item) {
                is LinkAnnotation.Url -> {
                    // A URL link with its own listener goes to it. Otherwise an
                    // IllegalArgumentException from openUri is caught and ignored, so a malformed
                    // URL does not propagate.
                    item.linkInteractionListener?.onClick(item) ?: try {
                        uriHandler.openUri(item.url)
                    } catch (e: IllegalArgumentException) {
                    }
                }

                is LinkAnnotation.Clickable -> {
                    // A Clickable without a listener does nothing, unlike a Url, which falls back
                    // to opening the link.
                    item.linkInteractionListener?.onClick(item)
                }
            }
            Unit
        }

        // Runs the captured callback first. It then shows the keyboard only when the tag is
        // exactly PrimaryEditable and a controller was given, and returns true.
        6 -> {
            (arg0 as `ProtoBufSchemaGenerator$$ExternalSyntheticLambda0`).invoke()
            val tag = arg1 as String
            if (tag == "PrimaryEditable") {
                (arg2 as DelegatingSoftwareKeyboardController?)?.show()
            }
            true
        }

        7 -> {
            // Converts the selector position to pixels with the captured density, then reports
            // whether that point lies inside the rect held in arg2. For example, at density 2 a
            // selector at (10, 20) is tested as Offset(20f, 40f).
            val pos = (arg0 as AnalogTimePickerState).selectorPos
            val density = arg1 as Density
            val offset = with(density) {
                Offset(pos.x.toPx(), pos.y.toPx())
            }

            (arg2 as MutableState<Rect>).value.contains(offset)
        }

        8 -> {
            val tooltipState = arg0 as TooltipStateImpl
            // Acts only when the tooltip is visible. Dismissal runs in a launched coroutine, while
            // the boolean state is set to false at once, without waiting for that coroutine.
            if (tooltipState.isVisible) {
                (arg1 as CoroutineScope).launch {
                    tooltipState.dismiss()
                }
                (arg2 as MutableState<kotlin.Boolean>).value = false
            }
            Unit
        }

        9 -> {
            val slots = arg1 as SlotWriter
            val anchor = arg0 as Anchor?
            if (anchor != null) {
                slots.advanceBy(slots.anchorIndex(anchor) - slots.currentGroup)
            }
            // Builds the slot-table frames for the current group. The last frame's group offset,
            // if any, is passed on to the operation context so its frames can carry it.
            val composeStacktrace = buildTrace(slots, null, slots.currentGroup, null)
            val lastFrame = composeStacktrace.lastOrNull()
            val groupOffset = lastFrame?.groupOffset
            val trace = composeStacktrace + (arg2 as OperationErrorContext).buildStackTrace(
                groupOffset
            )
                .let {
                    // With an offset, the first frame is replaced by a frame with the same group
                    // key and the offset. For example, [A, B, C] becomes [A', B, C], and the slot
                    // trace, which is innermost, comes before it.
                    if (groupOffset == null || it.isEmpty()) {
                        it
                    } else {
                        val first = it.first()
                        val groupKey = first.groupKey
                        listOf(ComposeStackTraceFrame(
                            groupKey,
                            null,
                            groupOffset
                        )) + it.drop(1)
                    }
                }
            ComposeStackTrace(trace)
        }

        10 -> {
            val awaiterQueueAwaiter = arg0 as AwaiterQueue.Awaiter
            // Cancels this awaiter first and then adjusts the queue's shared pending-awaiter
            // counter.
            awaiterQueueAwaiter.cancel()
            val awaiterQueue = arg1 as AwaiterQueue
            val pendingAwaiters = awaiterQueue.pendingAwaitersCountUnlocked
            val randomTokenBits = (arg2 as Ref.IntRef).element
            // Retries compareAndSet until it succeeds against concurrent writers. The counter
            // drops by one only when bits 27 to 30 of the current value equal the captured token;
            // otherwise the same value is written back and the loop still ends. For example, with
            // token 3 and a current value of (3 shl 27) + 4, the counter becomes (3 shl 27) + 3.
            while (true) {
                val current = pendingAwaiters.get()
                if (pendingAwaiters.compareAndSet(
                        current,
                        current - if (current.ushr(27) and 15 == randomTokenBits) 1 else 0
                    )
                ) {
                    break
                }
            }
            Unit
        }

        11 -> {
            val onAction = arg0 as Function1<DownloadAction, Unit>
            val action = arg1 as DownloadAction
            val onDismissed = arg2 as Function0<Unit>
            // The action callback runs before the dismiss callback, so the dismissal happens after
            // the action has been handled.
            onAction(action)
            onDismissed()
        }

        // Passes the int state's current value to the arg0 callback only if one was given, then
        // runs the arg1 callback even when arg0 is null.
        12 -> {
            (arg0 as kotlin.jvm.functions.Function1<kotlin.Int, kotlin.Unit>?)
                ?.invoke((arg2 as ParcelableSnapshotMutableIntState).intValue)
            (arg1 as kotlin.jvm.functions.Function0<kotlin.Unit>).invoke()
        }

        // Passes a Set copy of the list's current strings, so duplicate entries collapse to one,
        // then runs the arg2 callback.
        13 -> {
            (arg0 as kotlin.jvm.functions.Function1<kotlin.collections.Set<java.lang.String>, kotlin.Unit>).invoke(
                (arg1 as SnapshotStateList<java.lang.String>).toSet()
            )
            (arg2 as kotlin.jvm.functions.Function0<kotlin.Unit>).invoke()
        }

        14 -> {
            val mode = arg2 as AnimeLibrarySort.Type
            val category = arg1 as Category
            val screenModel = arg0 as AnimeLibrarySettingsScreenModel
            // Choosing a sort type always sets the ascending direction for that category, whatever
            // the previous direction was.
            screenModel.setSort(category, mode, AnimeLibrarySort.Direction.Ascending)
        }

        15 -> {
            val mode = arg2 as MangaLibrarySort.Type
            val category = arg1 as Category
            val screenModel = arg0 as MangaLibrarySettingsScreenModel
            // Same as the anime case: the manga sort type is set for the category with the
            // ascending direction.
            screenModel.setSort(category, mode, MangaLibrarySort.Direction.Ascending)
        }

        // Deletes the stored trusted-extension preferences for both manga and anime, then shows
        // the requires_app_restart toast.
        16 -> {
            (arg0 as TrustMangaExtension).preferences.trustedExtensions().delete()
            (arg1 as TrustAnimeExtension).preferences.trustedExtensions().delete()

            val context = arg2 as Context
            context.toast(MR.strings.requires_app_restart)
            Unit
        }

        17 -> {
            val downloadPreferences = arg0 as DownloadPreferences
            val prefValue = arg1 as ParcelableSnapshotMutableIntState
            val isDialogShown = arg2 as MutableState<kotlin.Boolean>

            // Saves the dialog's current int value under the download_speed_limit key, where 0 is
            // only the getter's default, then hides the dialog.
            downloadPreferences.preferenceStore.getInt("download_speed_limit", 0).set(prefValue.intValue)
            isDialogShown.value = false
            Unit
        }

        18 -> {
            val onSuccess = arg1 as kotlin.jvm.functions.Function0<kotlin.Unit>
            val tracker = arg0 as Tracker
            val context = arg2 as Context

            // Logs out of the tracker before calling onSuccess and showing the logout_success
            // toast.
            tracker.logout()
            onSuccess()

            context.toast(MR.strings.logout_success)
            Unit
        }

        19 -> {
            val showExitDialogue = arg2 as MutableState<kotlin.Boolean>

            // Ask before leaving when there are pending changes to discard
            if (showExitDialogue.value) {
                val screenModel = arg0 as CodeEditScreenModel
                // Sets the dialog state to GoBack instead of leaving; the navigator pops only when
                // no exit dialog is flagged.
                screenModel._dialogShown.update { CodeEditDialogs.GoBack }
            } else {
                val navigator = arg1 as Navigator
                navigator.pop()
            }
            Unit
        }

        20 -> {
            val isDialogShown = arg0 as MutableState<kotlin.Boolean>
            val onTypeSelected = arg1 as kotlin.jvm.functions.Function1<EditorListType, kotlin.Unit>
            val type = arg2 as EditorListType

            // Hides the dialog before reporting the chosen type, so the callback runs with the
            // dialog already closed.
            isDialogShown.value = false
            onTypeSelected(type)
        }

        // Cases 21 to 24 differ only in the data type passed to the key lookup.
        21 -> {
            val imageLoader = arg0 as RealImageLoader
            val cover = arg1 as AnimeCover
            val options = arg2 as Options
            // Asks the loader's component registry for a cache key for this data and these
            // options. The !! throws NullPointerException when no key is produced.
            imageLoader.components.key(cover, options)!!
        }

        22 -> {
            val imageLoader = arg0 as RealImageLoader
            val anime = arg1 as Anime
            val options = arg2 as Options
            imageLoader.components.key(anime, options)!!
        }

        23 -> {
            val imageLoader = arg0 as RealImageLoader
            val cover = arg1 as MangaCover
            val options = arg2 as Options
            imageLoader.components.key(cover, options)!!
        }

        24 -> {
            val imageLoader = arg0 as RealImageLoader
            val manga = arg1 as Manga
            val options = arg2 as Options
            imageLoader.components.key(manga, options)!!
        }

        25 -> {
            val screen = arg1 as MigrateSeasonSelectScreen
            // Pushes a new selection screen that keeps the old anime from the current screen and
            // takes the new anime from the Migrate dialog.
            val newAnime = (arg2 as MigrateSeasonSelectScreenModel.Dialog.Migrate).newAnime
            (arg0 as Navigator).push(
                MigrateSeasonSelectScreen(
                    screen.oldAnime,
                    newAnime
                )
            )
        }

        26 -> {
            val context = arg0 as Context
            val screen = arg1 as NewUpdateScreen

            // Starts the update download job with the screen's link and version name, then pops
            // the update screen.
            AppUpdateDownloadJob.start(
                context,
                screen.downloadLink,
                screen.versionName,
            )
            val navigator = arg2 as Navigator
            navigator.pop()
            Unit
        }

        27 -> {
            val onDismiss = arg0 as () -> Unit

            onDismiss()
            // The highlight key, which may be null, is stored in the shared SearchableSettings
            // field after onDismiss runs and before the Data and Storage settings screen is
            // pushed.
            SearchableSettings.highlightKey =
                arg1 as String?
            val navigator = arg2 as Navigator
            navigator.push(SettingsScreen(SettingsScreen.Destination.DataAndStorage))
        }

        28 -> {
            val position = arg1 as Ref.IntRef
            val seek = arg0 as PlayerActivityExternalSyntheticLambda27

            // Calls the seek callback with the captured position, then the resume callback.
            seek.invoke(position.element)
            val resume = arg2 as PlayerViewModelExternalSyntheticLambda5
            resume.invoke()
            Unit
        }

        else -> {
            (arg0 as kotlin.jvm.functions.Function1<SubtitleDelayType, kotlin.Unit>).invoke(
                arg1 as SubtitleDelayType
            )
            (arg2 as MutableState<kotlin.Boolean>).value = false
            Unit
        }
    }
}
