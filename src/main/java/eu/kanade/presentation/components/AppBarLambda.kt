/*
 * Renders one of several small Compose UI pieces, chosen by an integer id, through a single
 * two-argument function object. `invoke` takes a Composer and an int and composes `Content`, and
 * `Content` branches on `classId` to build an icon button, a source filter item, a name field, a
 * radio item, a summary, a URL confirm button, a tracker widget, a storage item, a migration
 * option list or an audio track row. Each secondary constructor fixes the id and packs its
 * arguments into the generic slots `first`, `second`, `third` and `flag`. `Content` casts those
 * slots back to the types its branch expects.
 */
package eu.kanade.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material.icons.outlined.ErrorOutline
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import eu.kanade.presentation.browse.anime.AnimeSourcesFilterItem
import eu.kanade.presentation.browse.manga.SourcesFilterItem
import eu.kanade.presentation.entries.manga.components.MangaSummary
import eu.kanade.presentation.more.settings.widget.TrackingPreferenceWidget
import eu.kanade.presentation.more.storage.StorageItem
import eu.kanade.tachiyomi.animesource.model.FetchType
import eu.kanade.tachiyomi.data.track.BaseTracker
import eu.kanade.tachiyomi.ui.browse.anime.migration.AnimeMigrationFlag
import eu.kanade.tachiyomi.ui.player.controls.components.sheets.AudioTrackRow
import tachiyomi.domain.entries.anime.model.Anime
import tachiyomi.domain.source.anime.model.AnimeSource
import tachiyomi.domain.source.manga.model.Source
import tachiyomi.i18n.MR
import tachiyomi.i18n.aniyomi.AYMR
import tachiyomi.presentation.core.components.LabeledCheckbox
import tachiyomi.presentation.core.i18n.stringResource

/**
 * Composable content selected by [classId], with its captured values held in
 * [first], [second], [third] and [flag].
 */
class AppBarLambda(
    private val classId: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val flag: Boolean,
) : Function2<Any?, Any?, Any?> {

    /**
     * Passes `classId` through unchanged, so ids 0, 1, 2, 8 and 9 can only be built through this
     * constructor or the primary one.
     */
    constructor(
        changed: Int,
        classId: Int,
        first: Any?,
        second: Any?,
        third: Any?,
        flag: Boolean,
    ) : this(classId, first, second, third, flag)

    /**
     * Builds id 4: `onClick` goes into `first` and `text` into `second`, and `Content` reads them
     * back in that swapped order for `RadioMenuItem`.
     */
    constructor(
        changed: Int,
        text: ComposableLambda,
        modifier: Modifier.Companion,
        onClick: () -> Unit,
        flag: Boolean,
    ) : this(4, onClick, text, modifier, flag)

    /**
     * Builds id 7, keeping `onClick` in `first`, `modifier` in `second` and `tracker` in `third`
     * for `TrackingPreferenceWidget`.
     */
    constructor(
        modifier: Modifier,
        tracker: BaseTracker,
        flag: Boolean,
        onClick: () -> Unit,
        changed: Int,
    ) : this(7, onClick, modifier, tracker, flag)

    /**
     * Builds id 3 for the name field: `first` holds the focus requester, `second` the query state
     * and `third` the error flag state.
     */
    constructor(
        focusRequester: FocusRequester,
        flag: Boolean,
        query: MutableState<String>,
        showError: MutableState<Boolean>,
    ) : this(3, focusRequester, query, showError, flag)

    /**
     * Builds id 5, storing `expanded` in `flag` and the two summary strings in `first` and
     * `second`.
     */
    constructor(
        summary: String,
        expandedSummary: String,
        expanded: Boolean,
        modifier: Modifier,
        changed: Int,
    ) : this(5, summary, expandedSummary, modifier, expanded)

    /**
     * Builds id 10, which no `when` branch matches, so `Content` falls through to `else` and draws
     * `AudioTrackRow` with `title` from `second`.
     */
    constructor(
        title: String,
        flag: Boolean,
        onClick: () -> Unit,
        modifier: Modifier.Companion,
        changed: Int,
    ) : this(10, onClick, title, modifier, flag)

    /**
     * Builds id 6; here `flag` acts as the in-progress state of the confirm button.
     */
    constructor(
        onClick: (String) -> Unit,
        normalizedUrl: TextFieldState,
        flag: Boolean,
        isValidUrl: State<Boolean>,
    ) : this(6, onClick, normalizedUrl, isValidUrl, flag)

    override fun invoke(firstArg: Any?, secondArg: Any?): Any? {
        // Both arguments are cast without checks, so any caller must pass a Composer and an Int or
        // a ClassCastException is thrown.
        val composer = firstArg as Composer
        val changed = secondArg as Int
        (composer as ComposerImpl).runCurrent { Content() }
        return Unit
    }

    @Composable
    private fun Content() {
        when (classId) {
            // With `flag` true a Close button calls `first`; otherwise the nullable action in
            // `second` is drawn with the icon in `third`, and a null action draws nothing.
            0 -> if (flag) {
                IconButton(onClick = first as () -> Unit) {
                    Icon(
                        imageVector = Icons.Outlined.Close,
                        contentDescription = null,
                    )
                }
            } else {
                (second as (() -> Unit)?)?.let { click ->
                    IconButton(onClick = click) {
                        Icon(
                            imageVector = third as ImageVector,
                            contentDescription = null,
                        )
                    }
                }
            }
            // Hands the slots to the filter item in order: source, `flag`, callback, modifier; id
            // 2 below does the same for manga sources.
            1 -> AnimeSourcesFilterItem(
                first as AnimeSource,
                flag,
                second as (Any?) -> Unit,
                third as Modifier,
            )
            2 -> SourcesFilterItem(
                first as Source,
                flag,
                second as (Any?) -> Unit,
                third as Modifier,
            )
            3 -> {
                val modifier = Modifier.focusRequester(first as FocusRequester)
                val query = second as MutableState<String>
                val text = query.value
                val showError = third as MutableState<Boolean>
                // The field is red only when the user has edited it and `flag` is set; a fresh
                // field with `flag` true shows no error until the first keystroke.
                val isError = showError.value && flag
                // `remember` has no keys, so the handler built on first composition, with the
                // state objects it captured then, is kept across recompositions.
                val onValueChange = remember {
                    { value: String ->
                        query.value = value
                        // Marks the field as touched, which turns on both `isError` and the
                        // supporting text when `flag` is true.
                        showError.value = true
                    }
                }
                OutlinedTextField(
                    value = text,
                    onValueChange = onValueChange,
                    modifier = modifier,
                    label = {
                        Text(text = stringResource(MR.strings.name))
                    },
                    supportingText = {
                        if (flag && showError.value) {
                            // Only this message is ever shown, so `flag` is the sole cause of the
                            // error state.
                            Text(text = stringResource(MR.strings.error_category_exists))
                        }
                    },
                    isError = isError,
                    singleLine = true,
                )
            }
            // Reads the slots in the order the id 4 constructor stored them: text from `second`,
            // click from `first`.
            4 -> RadioMenuItem(
                second as @Composable () -> Unit,
                flag,
                first as () -> Unit,
                third as Modifier.Companion,
            )
            // `flag` carries the expanded state into `MangaSummary`.
            5 -> MangaSummary(
                first as String,
                second as String,
                flag,
                third as Modifier,
            )
            6 -> {
                val onClick = first as (String) -> Unit
                val normalizedUrl = second as TextFieldState
                // Keyed on both captured values and reads the text at click time, so the latest
                // field content is sent.
                val confirm = remember(onClick, normalizedUrl) {
                    { onClick(normalizedUrl.text.toString()) }
                }
                val isValidUrl = third as State<Boolean>
                // Enabled only when not busy, the text is non-empty and the URL is valid; for
                // example the text "abc" with `isValidUrl` false stays disabled.
                TextButton(
                    onClick = confirm,
                    enabled = !flag &&
                        normalizedUrl.text.length > 0 &&
                        isValidUrl.value,
                ) {
                    // While `flag` is true a 16 dp spinner replaces the Add label.
                    if (flag) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(16.dp),
                            strokeWidth = 2.dp,
                        )
                    } else {
                        Text(text = stringResource(MR.strings.action_add))
                    }
                }
            }
            7 -> TrackingPreferenceWidget(
                second as Modifier,
                third as BaseTracker,
                flag,
                first as () -> Unit,
            )
            // Passes the item from `first`, `flag`, the modifier from `second` and the callback
            // from `third`.
            8 -> StorageItem(
                first as StorageItem,
                flag,
                second as Modifier,
                third as (Any?) -> Unit,
            )
            9 -> {
                Column(
                    modifier = Modifier.verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // With `flag` set, a checkbox is drawn for each migration option; otherwise a
                    // single error row explains why migration is unavailable.
                    if (flag) {
                        (first as List<AnimeMigrationFlag>).forEachIndexed { index, flag ->
                            val title = stringResource(flag.titleId)
                            // `third` is a checked-state list indexed in parallel with `first`, so
                            // it must be at least as long as the option list.
                            val checked = (third as SnapshotStateList<Boolean>)[index]
                            // Keyed on the index, the setter writes into the snapshot list, and
                            // that write makes the checkbox recompose with its new value.
                            val toggleable = remember(index) {
                                { value: Boolean ->
                                    (third as SnapshotStateList<Boolean>)[index] = value
                                }
                            }
                            LabeledCheckbox(title, checked, toggleable)
                        }
                    } else {
                        // Anime fetched by seasons get the season message; every other fetch type
                        // gets the episode message.
                        val id = if ((second as Anime).fetchType == FetchType.Seasons) {
                            AYMR.strings.label_cant_migrate_season
                        } else {
                            AYMR.strings.label_cant_migrate_episode
                        }
                        val text = stringResource(id)
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // Sized by `IndicatorSize` and tinted with the error color so the icon
                            // matches the text beside it.
                            Icon(
                                imageVector = Icons.Outlined.ErrorOutline,
                                contentDescription = null,
                                modifier = Modifier.size(IndicatorSize),
                                tint = MaterialTheme.colorScheme.error,
                            )
                            // Uses the same error color as the icon, in the bodyMedium style.
                            Text(
                                text = text,
                                color = MaterialTheme.colorScheme.error,
                                style = MaterialTheme.typography.bodyMedium,
                            )
                        }
                    }
                }
            }
            else -> AudioTrackRow(
                second as String,
                flag,
                first as () -> Unit,
                third as Modifier.Companion,
            )
        }
    }
}
