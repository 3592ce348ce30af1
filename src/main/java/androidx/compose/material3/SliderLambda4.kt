/*
 * Replays one of ten stored composable calls, chosen by classId 0 to 9: a slider body, a context
 * menu item, a checkbox, an icon button surface, a tooltip popup, an expandable description, a
 * permission item, a storage screen, a chapters sheet and a lazy column with an action. Each
 * target takes six values, so each constructor packs its six into the same six slots in its own
 * order and fixes classId. The slot names fit only the slider. invoke casts the slots back for the
 * chosen branch, so a slot swapped in a constructor must be swapped in its branch too, or the cast
 * fails at run time.
 */
package androidx.compose.material3

import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuUiKt
import androidx.compose.foundation.interaction.MutableInteractionSourceImpl
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.window.PopupPositionProvider
import androidx.core.os.BundleKt
import dev.vivvvek.seeker.Segment
import eu.kanade.presentation.entries.manga.components.MangaInfoHeaderKt
import eu.kanade.presentation.more.onboarding.PermissionStep
import eu.kanade.presentation.more.storage.StorageScreenContentKt
import eu.kanade.presentation.more.storage.StorageScreenState
import eu.kanade.tachiyomi.ui.player.controls.components.sheets.ChaptersSheetKt
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope
import tachiyomi.presentation.core.components.LazyColumnWithActionKt

/**
 * Restarts one of several composables, chosen by [classId], with the captured arguments.
 */
public class SliderLambda4 private constructor(
  public val classId: Int,
  public val modifier: Any?,
  public val state: Any?,
  public val enabled: Boolean,
  public val interactionSource: Any?,
  public val thumb: Any?,
  public val track: Any?,
  public val changed: Int,
) : Function2<Composer?, Int, Unit> {

  /**
   * classId 9: contentPadding sits in state, actionLabel in interactionSource, onClickAction in
   * thumb, content in track and actionEnabled in enabled. The else branch reads them back.
   */
  public constructor(
    contentPadding: PaddingValues,
    actionLabel: String,
    onClickAction: () -> Unit,
    modifier: Modifier,
    actionEnabled: Boolean,
    content: Function1<*, *>,
    changed: Int,
  ) : this(9, modifier, contentPadding, actionEnabled, actionLabel, onClickAction, content, changed)

  /**
   * classId 0: the slots hold the slider arguments under their own names.
   */
  public constructor(
    modifier: Modifier,
    state: SliderState,
    enabled: Boolean,
    interactionSource: MutableInteractionSourceImpl,
    thumb: ComposableLambdaImpl,
    track: ComposableLambdaImpl,
    changed: Int,
  ) : this(0, modifier, state, enabled, interactionSource, thumb, track, changed)

  /**
   * classId 4: positionProvider sits in modifier, tooltipState in state, focusable in enabled,
   * scope in interactionSource, tooltip in thumb and visibleState in track.
   */
  public constructor(
    positionProvider: PopupPositionProvider,
    tooltipState: TooltipStateImpl,
    scope: CoroutineScope,
    focusable: Boolean,
    visibleState: MutableState<*>,
    tooltip: ComposableLambdaImpl,
    changed: Int,
  ) : this(4, positionProvider, tooltipState, focusable, scope, tooltip, visibleState, changed)

  /**
   * classId 6: step sits in modifier and becomes the receiver of PermissionItem. title goes in
   * state, subtitle in interactionSource, granted in enabled, modifier in thumb and onButtonClick
   * in track.
   */
  public constructor(
    step: PermissionStep,
    title: String,
    subtitle: String,
    granted: Boolean,
    modifier: Modifier.Companion,
    onButtonClick: () -> Unit,
    changed: Int,
  ) : this(6, step, title, granted, subtitle, modifier, onButtonClick, changed)

  /**
   * classId 7: the StorageScreenState sits in modifier, the Modifier.Companion in state, selected
   * in enabled, contentPadding in interactionSource, onSelect in thumb and onDelete in track.
   */
  public constructor(
    state: StorageScreenState,
    selected: Boolean,
    modifier: Modifier.Companion,
    contentPadding: PaddingValues,
    onSelect: Function1<*, *>,
    onDelete: Function1<*, *>,
    changed: Int,
  ) : this(7, state, modifier, selected, contentPadding, onSelect, onDelete, changed)

  /**
   * classId 1: label sits in state, colors in interactionSource, leadingIcon in thumb and onClick
   * in track. modifier and enabled keep their own slots.
   */
  public constructor(
    label: String,
    enabled: Boolean,
    colors: ContextMenuColors,
    modifier: Modifier,
    leadingIcon: Function3<*, *, *, *>,
    onClick: () -> Unit,
    changed: Int,
  ) : this(1, modifier, label, enabled, colors, leadingIcon, onClick, changed)

  /**
   * classId 3: onClick sits in state, shape in interactionSource, content in thumb and colors in
   * track.
   */
  public constructor(
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    shape: Shape,
    colors: IconButtonColors,
    content: ComposableLambdaImpl,
    changed: Int,
  ) : this(3, modifier, onClick, enabled, shape, content, colors, changed)

  /**
   * classId 8: chapters sit in modifier, currentChapter in state, visible in enabled, onClick in
   * interactionSource, onDismissRequest in thumb and modifier in track.
   */
  public constructor(
    chapters: ImmutableList<*>,
    currentChapter: Segment,
    onClick: Function1<*, *>,
    onDismissRequest: () -> Unit,
    visible: Boolean,
    modifier: Modifier.Companion,
    changed: Int,
  ) : this(8, chapters, currentChapter, visible, onClick, onDismissRequest, modifier, changed)

  /**
   * classId 2: the ToggleableState sits in state, colors in interactionSource, checkmarkStroke in
   * thumb and outlineStroke in track.
   */
  public constructor(
    enabled: Boolean,
    value: ToggleableState,
    modifier: Modifier,
    colors: CheckboxColors,
    checkmarkStroke: Stroke,
    outlineStroke: Stroke,
    changed: Int,
  ) : this(2, modifier, value, enabled, colors, checkmarkStroke, outlineStroke, changed)

  /**
   * classId 5: description sits in state, expanded in enabled, onToggle in interactionSource,
   * onTagSearch in thumb and onCopy in track.
   */
  public constructor(
    expanded: Boolean,
    description: String,
    onToggle: () -> Unit,
    onTagSearch: Function1<*, *>,
    onCopy: Function1<*, *>,
    modifier: Modifier,
    changed: Int,
  ) : this(5, modifier, description, expanded, onToggle, onTagSearch, onCopy, changed)

  public override fun invoke(composer: Composer?, flags: Int) {
    when (classId) {
      0 -> {
        // Every branch sets the lowest bit of changed the same way before
        // Updater.updateChangedFlags. The flags argument of invoke is never read.
        val updateChangedFlags = Updater.updateChangedFlags(changed or 0x1)
        SliderKt.SliderImpl(
          modifier as Modifier,
          state as SliderState,
          enabled,
          interactionSource as MutableInteractionSourceImpl,
          thumb as ComposableLambdaImpl,
          track as ComposableLambdaImpl,
          composer,
          updateChangedFlags,
        )
      }
      1 -> {
        val updateChangedFlags = Updater.updateChangedFlags(changed or 0x1)
        ContextMenuUiKt.ContextMenuItem(
          state as String,
          enabled,
          interactionSource as ContextMenuColors,
          modifier as Modifier,
          thumb as Function3<*, *, *, *>,
          track as () -> Unit,
          composer,
          updateChangedFlags,
        )
      }
      2 -> {
        val updateChangedFlags = Updater.updateChangedFlags(changed or 0x1)
        CheckboxKt.CheckboxImpl(
          enabled,
          state as ToggleableState,
          modifier as Modifier,
          interactionSource as CheckboxColors,
          thumb as Stroke,
          track as Stroke,
          composer,
          updateChangedFlags,
        )
      }
      3 -> {
        val updateChangedFlags = Updater.updateChangedFlags(changed or 0x1)
        // colors is read from track and content from thumb, so this call passes track ahead of
        // thumb.
        CardKt.SurfaceIconButton(
          state as () -> Unit,
          modifier as Modifier,
          enabled,
          interactionSource as Shape,
          track as IconButtonColors,
          thumb as ComposableLambdaImpl,
          composer,
          updateChangedFlags,
        )
      }
      4 -> {
        val updateChangedFlags = Updater.updateChangedFlags(changed or 0x1)
        // The call order differs from the constructor order: scope comes before focusable, and
        // visibleState comes before tooltip.
        BundleKt.TooltipPopup(
          modifier as PopupPositionProvider,
          state as TooltipStateImpl,
          interactionSource as CoroutineScope,
          enabled,
          track as MutableState<*>,
          thumb as ComposableLambdaImpl,
          composer,
          updateChangedFlags,
        )
      }
      5 -> {
        val updateChangedFlags = Updater.updateChangedFlags(changed or 0x1)
        MangaInfoHeaderKt.ExpandableMangaDescription(
          enabled,
          state as String,
          interactionSource as () -> Unit,
          thumb as Function1<*, *>,
          track as Function1<*, *>,
          modifier as Modifier,
          composer,
          updateChangedFlags,
        )
      }
      6 -> {
        val updateChangedFlags = Updater.updateChangedFlags(changed or 0x1)
        (modifier as PermissionStep).PermissionItem(
          state as String,
          interactionSource as String,
          enabled,
          thumb as Modifier.Companion,
          track as () -> Unit,
          composer,
          updateChangedFlags,
        )
      }
      7 -> {
        val updateChangedFlags = Updater.updateChangedFlags(changed or 0x1)
        StorageScreenContentKt.StorageScreenContent(
          modifier as StorageScreenState,
          enabled,
          state as Modifier.Companion,
          interactionSource as PaddingValues,
          thumb as Function1<*, *>,
          track as Function1<*, *>,
          composer,
          updateChangedFlags,
        )
      }
      8 -> {
        val updateChangedFlags = Updater.updateChangedFlags(changed or 0x1)
        ChaptersSheetKt.ChaptersSheet(
          modifier as ImmutableList<*>,
          state as Segment,
          interactionSource as Function1<*, *>,
          thumb as () -> Unit,
          enabled,
          track as Modifier.Companion,
          composer,
          updateChangedFlags,
        )
      }
      else -> {
        val updateChangedFlags = Updater.updateChangedFlags(changed or 0x1)
        LazyColumnWithActionKt.LazyColumnWithAction(
          state as PaddingValues,
          interactionSource as String,
          thumb as () -> Unit,
          modifier as Modifier,
          enabled,
          track as Function1<*, *>,
          composer,
          updateChangedFlags,
        )
      }
    }
  }
}
