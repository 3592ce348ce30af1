/*
 * Packs many unrelated two-argument callbacks into one Function2, choosing the behaviour by the
 * integer given at construction. Some branches build row objects from query columns, and some turn
 * Compose text types into lists or primitives for saved state. Others build ChapterUpdate or
 * EpisodeUpdate values, parse a license from JSON, or draw small composable bodies such as icons
 * and text. Both arguments arrive untyped and are cast per branch, so passing the wrong types for
 * a given id throws ClassCastException.
 */
package data

import androidx.biometric.ErrorUtils
import androidx.compose.material.TextKt
import androidx.compose.material.icons.filled.LockKt
import androidx.compose.material.icons.filled.TuneKt
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ColorSchemeKt
import androidx.compose.material3.IconKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.addTwoRelativeLinesAndClose
import androidx.compose.runtime.newMoveAndRelativeLineSpans
import androidx.compose.runtime.Updater
import androidx.compose.runtime.saveable.SaveableHolder
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.EmojiSupportMatch
import androidx.compose.ui.text.PlatformParagraphStyle
import androidx.compose.ui.text.SaversKt
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.StringKt
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.UrlAnnotation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextMotion
import androidx.core.math.MathUtils
import cafe.adriel.voyager.navigator.Navigator
import com.mikepenz.aboutlibraries.entity.License
import dalsatra.GetAllAnimeSourceAndUrl
import dalsatra.GetAnimeSourceIdWithFavoriteCount
import eu.kanade.presentation.browse.BrowseSourceLoadingItemKt
import eu.kanade.presentation.browse.GlobalSearchResultItemsKt
import eu.kanade.presentation.browse.anime.AnimeExtensionDetailsScreenKt
import org.json.JSONObject
import tachiyomi.domain.items.chapter.model.Chapter
import tachiyomi.domain.items.chapter.model.ChapterUpdate
import tachiyomi.domain.items.episode.model.Episode
import tachiyomi.domain.items.episode.model.EpisodeUpdate
import tachiyomi.i18n.MR
import tachiyomi.presentation.core.i18n.LocalizeKt

class MangasQueriesLambda4(
    private val `$id`: Int,
) : Function2<Any?, Any?, Any?> {
  // The first argument is not used.
  constructor(ignored: Int, id: Int) : this(id)

  override fun invoke(p1: Any?, p2: Any?): Any? {
    // Ids 0 to 28 have their own branches; every other id falls through to the verified-user icon
    // in the else branch.
    return when (`$id`) {
      0 -> {
        val source = (p1 as Long)
        val count = (p2 as Long)
        // Maps a query row of two Long columns, a source and a count, into its row type.
        GetSourceIdsWithNonLibraryManga(source, count)
      }
      // The saveable holder in p1 is ignored; the annotation is reduced to its URL string.
      1 -> {
        (p2 as UrlAnnotation).url
      }
      2 -> {
        val holder = (p1 as SaveableHolder)
        val style = (p2 as SpanStyle)
        // The saved list is positional, so each field is identified only by its index. Most fields
        // go through their own saver, but the literal -1 and the raw fontFeatureSettings string
        // are stored as they are.
        arrayListOf(
          SaversKt.save(style.textForegroundStyle.color, SaversKt.ColorSaver, holder),
          SaversKt.save(style.fontSize, SaversKt.TextUnitSaver, holder),
          SaversKt.save(style.fontWeight, SaversKt.FontWeightSaver, holder),
          SaversKt.save(style.fontStyle, SaversKt.FontStyleSaver, holder),
          SaversKt.save(style.fontSynthesis, SaversKt.FontSynthesisSaver, holder),
          -1,
          style.fontFeatureSettings,
          SaversKt.save(style.letterSpacing, SaversKt.TextUnitSaver, holder),
          SaversKt.save(style.baselineShift, SaversKt.BaselineShiftSaver, holder),
          SaversKt.save(style.textGeometricTransform, SaversKt.TextGeometricTransformSaver, holder),
          SaversKt.save(style.localeList, SaversKt.LocaleListSaver, holder),
          SaversKt.save(style.background, SaversKt.ColorSaver, holder),
          SaversKt.save(style.textDecoration, SaversKt.TextDecorationSaver, holder),
          SaversKt.save(style.shadow, SaversKt.ShadowSaver, holder)
        )
      }
      3 -> {
        val holder = (p1 as SaveableHolder)
        val styles = (p2 as TextLinkStyles)
        // The four link states are saved with the same SpanStyleSaver, which gives a list of
        // nested span-style lists.
        arrayListOf(
          SaversKt.save(styles.style, SaversKt.SpanStyleSaver, holder),
          SaversKt.save(styles.focusedStyle, SaversKt.SpanStyleSaver, holder),
          SaversKt.save(styles.hoveredStyle, SaversKt.SpanStyleSaver, holder),
          SaversKt.save(styles.pressedStyle, SaversKt.SpanStyleSaver, holder)
        )
      }
      4 -> {
        val holder = (p1 as SaveableHolder)
        val style = (p2 as PlatformParagraphStyle)
        // includeFontPadding is stored as a plain Boolean, while the emoji match goes through its
        // own saver.
        arrayListOf(
          style.includeFontPadding,
          SaversKt.save(style.emojiSupportMatch, StringKt.emojiSupportMatchSaver, holder)
        )
      }
      // Branches 5, 6 and 8 ignore p1 and reduce a wrapper type to its single primitive field.
      5 -> {
        (p2 as EmojiSupportMatch).value
      }
      6 -> {
        (p2 as LineBreak).mask
      }
      7 -> {
        val holder = (p1 as SaveableHolder)
        val motion = (p2 as TextMotion)
        // Linearity is saved through its saver, but the subpixel flag is stored as a plain
        // Boolean.
        arrayListOf(
          SaversKt.save(motion.linearity, StringKt.TextMotionLinearitySaver, holder),
          motion.subpixelTextPositioning
        )
      }
      8 -> {
        (p2 as TextMotion.Linearity).value
      }
      9 -> {
        val holder = (p1 as SaveableHolder)
        val value = (p2 as TextFieldValue)
        // Keeps both the text with its annotations and the selection range, so restoring brings
        // back the cursor position too.
        arrayListOf(
          SaversKt.save(value.annotatedString, SaversKt.AnnotatedStringSaver, holder),
          SaversKt.save(value.selection, SaversKt.TextRangeSaver, holder)
        )
      }
      10 -> {
        val composer = (p1 as ComposerImpl)
        val changed = (p2 as Int)
        // The body runs unless the low two bits of changed equal 2 and the composer allows
        // skipping. For example, changed = 2 gives 2 and 3 = 2, so it may skip, while changed = 3
        // gives 3, so it runs. When skipping, skipToGroupEnd keeps the composer's group structure
        // in step.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          TextKt.Text_fLXpl1I(null, 0L, 0L, 0L, 0L, 0, false, 0, null, null, composer, 6)
        } else {
          composer.skipToGroupEnd()
        }
        Unit
      }
      // Returns the navigator's current screen stack; p1 is unused.
      11 -> {
        (p2 as Navigator).items
      }
      12 -> {
        val json = (p1 as JSONObject)
        // The name is required, because getString throws when it is absent. The other fields use
        // optString, which gives an empty string instead, and p2 supplies the last constructor
        // argument.
        License (
          json.getString("name")!!,
          json.optString("url"),
          json.optString("year"),
          json.optString("spdxId"),
          json.optString("content"),
          (p2 as String)
        )
      }
      13 -> {
        val source = (p1 as Long)
        val count = (p2 as Long)
        // Branches 13 to 16 are row mappers like branch 0, each pairing a source id with a count
        // or a URL.
        GetSourceIdWithFavoriteCount(source, count)
      }
      14 -> {
        val source = (p1 as Long)
        val url = (p2 as String)
        GetAllMangaSourceAndUrl(source, url)
      }
      15 -> {
        val source = (p1 as Long)
        val url = (p2 as String)
        GetAllAnimeSourceAndUrl(source, url)
      }
      16 -> {
        val source = (p1 as Long)
        val count = (p2 as Long)
        GetAnimeSourceIdWithFavoriteCount(source, count)
      }
      17 -> {
        val chapter = (p1 as Chapter)
        val newRead = (p2 as Boolean)
        // Marking a chapter unread resets lastPageRead to 0L, while marking it read passes null
        // for that field. For example, newRead = false gives lastPageRead = 0L.
        ChapterUpdate (
          id = chapter.id,
          read = newRead,
          lastPageRead = if(newRead) null else 0L,
        )
      }
      18 -> {
        val episode = (p1 as Episode)
        val newSeen = (p2 as Boolean)
        // Mirrors branch 17 for episodes: seen = false resets lastSecondSeen to 0L, and seen =
        // true passes null.
        EpisodeUpdate (
          id = episode.id,
          seen = newSeen,
          lastSecondSeen = if(newSeen) null else 0L,
        )
      }
      19 -> {
        // Branches 19, 22 and 23 ignore p2 and call the composable with updateChangedFlags(1), so
        // they pass a fixed changed value instead of the caller's.
        BrowseSourceLoadingItemKt.BrowseSourceLoadingItem(Updater.updateChangedFlags(1), p1 as Composer)
        Unit
      }
      20 -> {
        val composer = (p1 as ComposerImpl)
        val changed = (p2 as Int)
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          // Shows the localized "are you sure" string with every other Text parameter left at its
          // default.
          androidx.compose.material3.TextKt.Text_Nvy7gAk(
            LocalizeKt.stringResource(MR.strings.are_you_sure, composer),
            null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
            composer, 0, 0, 262142,
          )
        } else {
          composer.skipToGroupEnd()
        }
        Unit
      }
      21 -> {
        val composer = (p1 as ComposerImpl)
        val changed = (p2 as Int)
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          // The arrow icon is built once and then cached.
          var vector = ErrorUtils._arrowForward
          if (vector == null) {
            // The icon uses a 24 by 24 size and viewport.
            val builder = ImageVector.Builder(
              "AutoMirrored.Outlined.ArrowForward",
              24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96,
            )
            val color = SolidColor(Color.Black)
            // The path starts at (12, 4), runs down the arrowhead to (16.17, 11), and draws the
            // shaft across to x = 4 and back. It then returns through (12, 20), and the final call
            // closes the shape.
            val spans = newMoveAndRelativeLineSpans(12.0f, 4.0f, -1.41f, 1.41f)
            spans.lineTo(16.17f, 11.0f)
            spans.horizontalLineTo(4.0f)
            spans.verticalLineToRelative(2.0f)
            spans.horizontalLineToRelative(12.17f)
            spans.lineToRelative(-5.58f, 5.59f)
            spans.lineTo(12.0f, 20.0f)
            addTwoRelativeLinesAndClose(spans, 8.0f, -8.0f, -8.0f, -8.0f)
            // Fills the path with solid black at full alpha.
            ImageVector.Builder.`addPath_oIyEayM$default`(builder, spans.sourceSpans, 0, color, 1.0f, 2, 1.0f)
            vector = builder.build()
            ErrorUtils._arrowForward = vector
          }
          IconKt.Icon_ww6aTOc(vector, null, null, 0L, composer, 48, 12)
        } else {
          composer.skipToGroupEnd()
        }
        Unit
      }
      22 -> {
        GlobalSearchResultItemsKt.GlobalSearchLoadingResultItem(Updater.updateChangedFlags(1), p1 as Composer)
        Unit
      }
      23 -> {
        AnimeExtensionDetailsScreenKt.InfoDivider(Updater.updateChangedFlags(1), p1 as Composer)
        Unit
      }
      24 -> {
        val composer = (p1 as ComposerImpl)
        val changed = (p2 as Int)
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          // Unlike the other icon branches, this one tints the settings icon with onSurface, read
          // from the current LocalColorScheme.
          IconKt.Icon_ww6aTOc(
            TuneKt.getSettings(),
            LocalizeKt.stringResource(MR.strings.label_settings, composer),
            null,
            (composer.consume(ColorSchemeKt.LocalColorScheme) as ColorScheme).onSurface,
            composer, 0, 4,
          )
        } else {
          composer.skipToGroupEnd()
        }
        Unit
      }
      25 -> {
        val composer = (p1 as ComposerImpl)
        val changed = (p2 as Int)
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          // Branches 25 to 28 and the else branch differ only in the icon and its localized
          // content description, and each uses the default tint.
          IconKt.Icon_ww6aTOc(
            LockKt.getClose(),
            LocalizeKt.stringResource(MR.strings.action_cancel, composer),
            null, 0L, composer, 0, 12,
          )
        } else {
          composer.skipToGroupEnd()
        }
        Unit
      }
      26 -> {
        val composer = (p1 as ComposerImpl)
        val changed = (p2 as Int)
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          IconKt.Icon_ww6aTOc(
            LockKt.getRefresh(),
            LocalizeKt.stringResource(MR.strings.action_retry, composer),
            null, 0L, composer, 0, 12,
          )
        } else {
          composer.skipToGroupEnd()
        }
        Unit
      }
      27 -> {
        val composer = (p1 as ComposerImpl)
        val changed = (p2 as Int)
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          IconKt.Icon_ww6aTOc(
            TuneKt.getSettings(),
            LocalizeKt.stringResource(MR.strings.action_settings, composer),
            null, 0L, composer, 0, 12,
          )
        } else {
          composer.skipToGroupEnd()
        }
        Unit
      }
      28 -> {
        val composer = (p1 as ComposerImpl)
        val changed = (p2 as Int)
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          IconKt.Icon_ww6aTOc(
            LockKt.getGetApp(),
            LocalizeKt.stringResource(MR.strings.ext_update, composer),
            null, 0L, composer, 0, 12,
          )
        } else {
          composer.skipToGroupEnd()
        }
        Unit
      }
      else -> {
        val composer = (p1 as ComposerImpl)
        val changed = (p2 as Int)
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          IconKt.Icon_ww6aTOc(
            MathUtils.getVerifiedUser(),
            LocalizeKt.stringResource(MR.strings.ext_trust, composer),
            null, 0L, composer, 0, 12,
          )
        } else {
          composer.skipToGroupEnd()
        }
        Unit
      }
    }
  }
}
