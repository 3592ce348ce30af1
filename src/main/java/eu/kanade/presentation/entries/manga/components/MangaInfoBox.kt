/*
 * Holds the entry-header builders shared by the manga and anime headers, each emitting nodes on
 * the current composer inside `composer.source`. The info box wraps the cover and the titles, the
 * titles show a clickable title and then the content-info line, and the content-info line shows
 * the author, the artist and the source. Text clicks go through `TextAction` factories, so each
 * media type supplies its own search and copy handlers while the layout stays shared. The file
 * also holds cached text lambdas for header and scanlator-dialog buttons, the action row, the
 * collapsible description, and a bound `clear` reference for the scanlator filter.
 */
package eu.kanade.presentation.entries.manga.components

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import eu.kanade.presentation.entries.anime.components.AnimeInfoHeaderKtExternalSyntheticLambda0
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlin.jvm.internal.FunctionReferenceImpl
import tachiyomi.domain.entries.manga.model.Manga
import tachiyomi.i18n.MR
import tachiyomi.presentation.core.i18n.stringResource
import tachiyomi.presentation.core.util.TextContent
import tachiyomi.presentation.core.util.namedIcon
import tachiyomi.presentation.core.util.source

/** What a chapter's download button asks for. */
enum class ChapterDownloadAction { START, DELETE }

/** The description, [expandedSummary] while [expanded], else [summary]. */
@Composable
fun MangaSummary(summary: String, expandedSummary: String, expanded: Boolean, modifier: Modifier) {
    // A collapsed description is capped at 3 lines, and an expanded one is not capped.
    Text(text = if (expanded) expandedSummary else summary, maxLines = if (expanded) Int.MAX_VALUE else 3)
}

/** A bound reference to `SnapshotStateList.clear()` of the scanlator filter. */
class ScanlatorFilterDialogClearAction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    /**
     * This empties the bound snapshot list, and the change reaches any composition reading that
     * list. The `Unit` result is returned as `Any?`.
     */
    override fun invoke(): Any? = (boundReceiver as SnapshotStateList<*>).clear()
}

/**
 * Each text lambda is built once, when the object is first loaded, so every use shares one
 * instance and its fixed key.
 */
object `ComposableSingletons$MangaInfoHeaderKt` {
    @JvmField
    val `lambda$2049230643` = ComposableLambdaImpl(2049230643, false, TextContent(res = MR.strings.action_search))

    @JvmField
    val `_lambda$_678281174` = ComposableLambdaImpl(-678281174, false, TextContent(res = MR.strings.action_global_search))
}

/**
 * These are the scanlator dialog's four button texts: select all, reset, cancel and OK.
 */
object `ComposableSingletons$ScanlatorFilterDialogKt` {
    @JvmField
    val `_lambda$_62031402` = ComposableLambdaImpl(-62031402, false, TextContent(res = MR.strings.action_select_all))

    @JvmField
    val `_lambda$_612132065` = ComposableLambdaImpl(-612132065, false, TextContent(res = MR.strings.action_reset))

    @JvmField
    val `_lambda$_36975493` = ComposableLambdaImpl(-36975493, false, TextContent(res = MR.strings.action_cancel))

    @JvmField
    val `_lambda$_1734768718` = ComposableLambdaImpl(-1734768718, false, TextContent(res = MR.strings.action_ok))
}

/** The cover then the titles of [manga], large on a tablet. */
fun MangaInfoBox_Uww_Ezs(
    isTabletUi: Boolean,
    appBarPadding: Float,
    manga: Manga,
    sourceName: String,
    isStubSource: Boolean,
    onCoverClick: () -> Unit,
    doSearch: (String, Boolean) -> Unit,
    modifier: Modifier,
    composer: Composer?,
    changed: Int,
) = infoBox(onCoverClick, composer) {
    // The tablet flag picks the large or small titles. Both forward to `MangaInfoHeaderKt` along
    // with all arguments.
    if (isTabletUi) {
        MangaAndSourceTitlesLarge_PBTpf3Q(appBarPadding, manga, sourceName, isStubSource, onCoverClick, doSearch, composer, 0)
    } else {
        MangaAndSourceTitlesSmall_PBTpf3Q(appBarPadding, manga, sourceName, isStubSource, onCoverClick, doSearch, composer, 0)
    }
}

/**
 * These top-level forms pass straight through to the object members, `changed` included.
 */
fun MangaAndSourceTitlesSmall_PBTpf3Q(
    appBarPadding: Float, manga: Manga, sourceName: String, isStubSource: Boolean, onCoverClick: () -> Unit,
    doSearch: (String, Boolean) -> Unit, composer: Composer?, changed: Int,
) = MangaInfoHeaderKt.MangaAndSourceTitlesSmall_PBTpf3Q(appBarPadding, manga, sourceName, isStubSource, onCoverClick, doSearch, composer, changed)

fun MangaAndSourceTitlesLarge_PBTpf3Q(
    appBarPadding: Float, manga: Manga, sourceName: String, isStubSource: Boolean, onCoverClick: () -> Unit,
    doSearch: (String, Boolean) -> Unit, composer: Composer?, changed: Int,
) = MangaInfoHeaderKt.MangaAndSourceTitlesLarge_PBTpf3Q(appBarPadding, manga, sourceName, isStubSource, onCoverClick, doSearch, composer, changed)

/**
 * The row of entry actions: library, next update, tracking and WebView. A long click on the
 * library button edits categories, one on WebView runs [onWebViewLongClicked].
 */
fun MangaActionRow(
    favorite: Boolean,
    trackingCount: Int,
    nextUpdate: Instant?,
    isUserIntervalMode: Boolean,
    onAddToLibraryClicked: () -> Unit,
    onWebViewClicked: () -> Unit,
    onWebViewLongClicked: () -> Unit,
    onTrackingClicked: () -> Unit,
    onEditIntervalClicked: () -> Unit,
    onEditCategory: () -> Unit,
    modifier: Modifier.Companion,
    composer: Composer?,
    changed: Int,
) = composer.source {
    // Every button in the row goes through this helper with color `0L` and the current composer.
    val button = { title: String, icon: String, onClick: () -> Unit, onLongClick: () -> Unit ->
        MangaInfoHeaderKt.MangaActionButton_fWhpE4E(title, namedIcon(icon), 0L, onClick, onLongClick, currentComposer, 0, 0)
    }
    // The buttons appear in this order: library, next update, tracking, WebView.
    currentComposer.node("Row") {
        // The library label and icon follow `favorite`. A long click edits categories in both
        // cases.
        if (favorite) {
            button(stringResource(MR.strings.in_library), "Filled.Favorite", onAddToLibraryClicked, onEditCategory)
        } else {
            button(stringResource(MR.strings.add_to_library), "Outlined.FavoriteBorder", onAddToLibraryClicked, onEditCategory)
        }
        // This counts whole days from now and truncates any partial day, and a past date is raised
        // to 0. For example, 2.5 days ahead gives 2 and yesterday gives 0. A null `nextUpdate`
        // leaves `days` null.
        val days = nextUpdate?.let { ChronoUnit.DAYS.between(Instant.now(), it).coerceAtLeast(0) }
        // A null day count shows the not-applicable text. Otherwise the count is formatted into
        // the next-update string.
        val update = days?.let { stringResource(MR.strings.next_update_days).format(it) } ?: stringResource(MR.strings.not_applicable)
        // Both a click and a long click edit the interval. The icon only shows whether the user
        // interval mode is on.
        button(update, if (isUserIntervalMode) "Filled.HourglassFull" else "Outlined.HourglassEmpty", onEditIntervalClicked, onEditIntervalClicked)
        // With 0 trackers the button shows the tracking tab label. Otherwise the count is
        // formatted in, so 2 trackers give the tracked-count text with 2.
        val tracking = if (trackingCount == 0) stringResource(MR.strings.manga_tracking_tab) else stringResource(MR.strings.tracked_count).format(trackingCount)
        button(tracking, if (trackingCount == 0) "Outlined.Sync" else "Filled.Done", onTrackingClicked, onTrackingClicked)
        // WebView is the only row button with a different long-click action.
        button(stringResource(MR.strings.action_web_view), "Outlined.Public", onWebViewClicked, onWebViewLongClicked)
    }
}

/** The info box: the cover, clicking it runs [onCoverClick], then [titles]. */
internal fun infoBox(onCoverClick: () -> Unit, composer: Composer?, titles: () -> Unit) = composer.source {
    // The cover is emitted before the titles, and a click on it runs `onCoverClick`.
    currentComposer.node("InfoBox") {
        currentComposer.node("Cover", "onClick" to onCoverClick)
        titles()
    }
}

/**
 * What a click (search) or a long click ([copy] to the clipboard) on an entry's text does; [nullable]
 * for the author or artist, else the title.
 */
internal typealias TextAction = (text: String?, nullable: Boolean, copy: Boolean) -> () -> Unit

/** A text that runs [onClick] on a click and [onLongClick] on a long click. */
internal fun clickableText(text: String, color: Long, onClick: () -> Unit, onLongClick: () -> Unit) =
    currentComposer.node("Text", "text" to text, "color" to color.takeIf { it != 0L }, "onClick" to onClick, "onLongClick" to onLongClick)

/** An entry's [title], searched on click and copied on long click, then its content-info line. [large] is the tablet layout. */
internal fun titles(large: Boolean, title: String, action: TextAction, contentInfo: () -> Unit, composer: Composer?) =
    composer.source {
        // The `large` flag is only set as a property on the node.
        currentComposer.node("Titles", "large" to large) {
            // The title gets a search handler for a click and a copy handler for a long click,
            // both built with `nullable` false.
            clickableText(title, 0L, action(title, false, false), action(title, false, true))
            contentInfo()
        }
    }

/** The author, then the artist when different, each searched on click and copied on long click; then the source name. */
internal fun contentInfo(
    author: String?,
    artist: String?,
    color: Long,
    sourceName: String,
    isStubSource: Boolean,
    action: TextAction,
    composer: Composer?,
) = composer.source {
    // The author is shown first, then the artist if it appears, then the stub warning and the
    // source name.
    currentComposer.node("ContentInfo") {
        // A null or blank author shows the unknown-author text, but the handlers still receive
        // `author` as given, null included.
        val shown = author?.takeIf { it.isNotBlank() } ?: stringResource(MR.strings.unknown_author)
        clickableText(shown, color, action(author, true, false), action(author, true, true))
        // The artist appears only when it is not blank and differs from the author. For example,
        // author "A" with artist "A" shows a single text.
        if (!artist.isNullOrBlank() && artist != author) clickableText(artist, color, action(artist, true, false), action(artist, true, true))
        // The warning icon appears only for a stub source, just before the source name.
        if (isStubSource) Icon(imageVector = namedIcon("Filled.Warning"), contentDescription = null)
        Text(text = sourceName, color = color)
    }
}

/** A button of the action row: [icon] over [title]. */
internal fun actionButton(title: String, icon: ImageVector, color: Long, onClick: () -> Unit, onLongClick: () -> Unit, composer: Composer?) =
    (composer as ComposerImpl).node("ActionButton", "onClick" to onClick, "onLongClick" to onLongClick) {
        // The icon and the label are composed inside the button node, and both are tinted with
        // `color`.
        composer.source {
            Icon(imageVector = icon, contentDescription = null, tint = color)
            Text(text = title, color = color)
        }
    }

/**
 * These are the manga forms of the header parts, and each one delegates to the shared builders
 * above with a manga-specific `TextAction`.
 */
object MangaInfoHeaderKt {
    @JvmStatic
    fun MangaAndSourceTitlesSmall_PBTpf3Q(
        appBarPadding: Float, manga: Manga, sourceName: String, isStubSource: Boolean, onCoverClick: () -> Unit,
        doSearch: (String, Boolean) -> Unit, composer: Composer?, changed: Int,
    ) = mangaTitles(false, manga, sourceName, isStubSource, doSearch, composer)

    @JvmStatic
    fun MangaAndSourceTitlesLarge_PBTpf3Q(
        appBarPadding: Float, manga: Manga, sourceName: String, isStubSource: Boolean, onCoverClick: () -> Unit,
        doSearch: (String, Boolean) -> Unit, composer: Composer?, changed: Int,
    ) = mangaTitles(true, manga, sourceName, isStubSource, doSearch, composer)

    /**
     * As on the anime side, the title row and the content-info line each build their own
     * `TextAction`.
     */
    private fun mangaTitles(large: Boolean, manga: Manga, sourceName: String, isStubSource: Boolean, doSearch: (String, Boolean) -> Unit, composer: Composer?) =
        titles(large, manga.title, mangaAction(doSearch, composer), {
            MangaContentInfo_NRI8U6M(manga.title, manga.author, manga.artist, 0L, sourceName, isStubSource, doSearch, null, composer, 0, 0)
        }, composer)

    /** Title texts search with [MangaInfoHeaderLambda4] 0 and copy with [MangaInfoHeaderLambda3] 0; author texts with 2 and 1. */
    @Suppress("UNCHECKED_CAST")
    private fun mangaAction(doSearch: (String, Boolean) -> Unit, composer: Composer?): TextAction {
        // The cast throws if `composer` is null or is not a `ComposerImpl`. The context is
        // captured by every copy handler from this factory.
        val context = (composer as ComposerImpl).consume(LocalContext)
        // The returned lambda only builds the handlers. For example, a long click on an author
        // yields `MangaInfoHeaderLambda3(context, author, 1)`.
        return { text, nullable, copy ->
            if (copy) MangaInfoHeaderLambda3(context, text, if (nullable) 1 else 0)
            else MangaInfoHeaderLambda4(text, doSearch as (String?, Boolean) -> Unit, if (nullable) 2 else 0)
        }
    }

    /** The author and the artist (searched and copied like the title) and the source name. */
    @JvmStatic
    fun MangaContentInfo_NRI8U6M(
        title: String, author: String?, artist: String?, color: Long, sourceName: String, isStubSource: Boolean,
        doSearch: (String, Boolean) -> Unit, textAlign: TextAlign?, composer: Composer?, changed: Int, defaults: Int,
    ) = contentInfo(author, artist, color, sourceName, isStubSource, mangaAction(doSearch, composer), composer)

    /**
     * Click and long-click callbacks go to the shared action button unchanged.
     */
    @JvmStatic
    fun MangaActionButton_fWhpE4E(
        title: String, icon: ImageVector, color: Long, onClick: () -> Unit, onLongClick: () -> Unit,
        composer: Composer?, changed: Int, defaults: Int,
    ) = actionButton(title, icon, color, onClick, onLongClick, composer)

    /** A genre chip; clicking it runs [onClick]. */
    @JvmStatic
    fun TagsChip(text: String, modifier: Modifier, onClick: () -> Unit, composer: Composer?, changed: Int) =
        AnimeInfoHeaderKtExternalSyntheticLambda0(onClick, modifier, text, 2).invoke(composer!!, 0)

    /**
     * The description, searched as a tag ([onTagSearch]) on a click and copied ([onCopy]) on a long
     * click, like the title; then a button that runs [onToggle] to show more or less of it.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun ExpandableMangaDescription(
        expanded: Boolean,
        description: String,
        onToggle: () -> Unit,
        onTagSearch: Function1<*, *>,
        onCopy: Function1<*, *>,
        modifier: Modifier,
        composer: Composer?,
        changed: Int,
    ) = composer.source {
        // Both the click and the long click pass the whole description string to their callback.
        // The casts assume each callback takes a `String`.
        currentComposer.node(
            "Description",
            "onClick" to { (onTagSearch as (String) -> Unit)(description) },
            "onLongClick" to { (onCopy as (String) -> Unit)(description) },
        ) { MangaSummary(description, description, expanded, modifier) }
        // The label shows collapse while expanded and expand otherwise. The state itself belongs
        // to the caller and changes only through `onToggle`.
        TextButton(onClick = onToggle) { Text(text = stringResource(if (expanded) MR.strings.manga_info_collapse else MR.strings.manga_info_expand)) }
    }
}
