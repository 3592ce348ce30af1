/*
 * Runs ComposerImpl$$ExternalSyntheticLambda0 under Robolectric, giving it three arguments and a
 * numeric id that selects what it does. Depending on the id, it fires callbacks, writes
 * preferences, changes a Navigator's stack, drives the player through MPVLib or makes cover keys.
 * Every preference check goes through one PreferenceStore over the shared-preferences file test,
 * and toasts are read back through ShadowToast.
 */
package androidx.compose.runtime

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.work.WorkManager
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.Navigator
import coil3.RealImageLoader
import coil3.request.Options
import eu.kanade.domain.extension.anime.interactor.TrustAnimeExtension
import eu.kanade.domain.extension.manga.interactor.TrustMangaExtension
import eu.kanade.domain.source.service.SourcePreferences
import eu.kanade.presentation.entries.DownloadAction
import eu.kanade.presentation.more.settings.screen.SearchableSettings
import eu.kanade.presentation.more.settings.screen.player.editor.EditorListType
import eu.kanade.presentation.more.settings.screen.player.editor.codeeditor.CodeEditDialogs
import eu.kanade.presentation.more.settings.screen.player.editor.codeeditor.CodeEditScreenModel
import eu.kanade.tachiyomi.AppModule
import eu.kanade.tachiyomi.animesource.model.AnimeUpdateStrategy
import eu.kanade.tachiyomi.animesource.model.FetchType
import eu.kanade.tachiyomi.data.track.BaseTracker
import eu.kanade.tachiyomi.data.updater.AppUpdateDownloadJob
import eu.kanade.tachiyomi.ui.browse.anime.migration.anime.season.MigrateSeasonSelectScreen
import eu.kanade.tachiyomi.ui.browse.anime.migration.anime.season.MigrateSeasonSelectScreenModel
import eu.kanade.tachiyomi.ui.library.anime.AnimeLibrarySettingsScreenModel
import eu.kanade.tachiyomi.ui.library.manga.MangaLibrarySettingsScreenModel
import eu.kanade.tachiyomi.ui.more.NewUpdateScreen
import eu.kanade.tachiyomi.ui.player.PlayerActivityExternalSyntheticLambda27
import eu.kanade.tachiyomi.ui.player.PlayerViewModel
import eu.kanade.tachiyomi.ui.player.PlayerViewModelExternalSyntheticLambda5
import eu.kanade.tachiyomi.ui.player.controls.components.panels.SubtitleDelayType
import eu.kanade.tachiyomi.ui.setting.SettingsScreen
import `is`.xyz.mpv.MPVLib
import kotlin.jvm.internal.Ref
import kotlinx.serialization.json.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import tachiyomi.core.preference.PreferenceStore
import tachiyomi.data.Database
import tachiyomi.domain.category.model.Category
import tachiyomi.domain.download.service.DownloadPreferences
import tachiyomi.domain.entries.anime.model.Anime
import tachiyomi.domain.entries.anime.model.AnimeCover
import tachiyomi.domain.entries.manga.model.Manga
import tachiyomi.domain.entries.manga.model.MangaCover
import tachiyomi.domain.library.anime.model.AnimeLibrarySort
import tachiyomi.domain.library.manga.model.MangaLibrarySort
import tachiyomi.domain.library.service.LibraryPreferences
import tachiyomi.i18n.MR
import uy.kohesive.injekt.api.InjektScope
import uy.kohesive.injekt.api.get
import uy.kohesive.injekt.registry.default.DefaultRegistrar

/** The app's dialog handlers of ComposerImpl$$ExternalSyntheticLambda0 leave preferences, navigation and player set, and 21-24 key covers through the app's image loader. */
@RunWith(RobolectricTestRunner::class)
class AppDialogHandlersTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val store = PreferenceStore(context.getSharedPreferences("test", Context.MODE_PRIVATE))
    private val category = Category(1, "A", 0, 0, 0)
    private val home = object : Screen {}

    /**
     * Builds the handler from three arguments and an id, then calls it with no arguments.
     */
    private fun run(arg0: Any?, arg1: Any?, arg2: Any?, id: Int) = `ComposerImpl$$ExternalSyntheticLambda0`(arg0, arg1, arg2, id).invoke()

    /**
     * An anime with the given id, url "/id" and title "A" followed by the id, favourite,
     * initialised and with fetch type Seasons; other fields are zero, null or empty.
     */
    private fun anime(id: Long) = Anime(
        id, 1, "/$id", null, null, null, null, "A$id", 0, null, true, null, null, true, 0, 0, 0, 0,
        AnimeUpdateStrategy.ALWAYS_UPDATE, 0, 0, null, 0, 0, FetchType.Seasons, null, 0, 1.0, 0, null, 0, JsonObject(emptyMap()),
    )

    @Test
    fun callbacksRunInOrder() {
        val calls = ArrayList<Any>()
        // Id 11 passes the download action to the first callback, then runs dismiss.
        run({ it: Any -> calls += it }, DownloadAction.NEXT_1_ITEM, { calls += "dismiss" }, 11)
        // Id 12 sends the int state's value, 3, and then runs done.
        run({ it: Int -> calls += it }, { calls += "done" }, ParcelableSnapshotMutableIntState(3), 12)
        // Id 13 passes the list's items as a set, here {x}, and then runs close.
        run({ it: Set<String> -> calls.add(it) }, SnapshotStateList<String>().apply { add("x") }, { calls += "close" }, 13)
        val shown = mutableStateOf(true)
        run(shown, { it: Any -> calls += it }, EditorListType.SCRIPT, 20)
        // shown is set back to true while the arguments are built, so the final false comes from
        // id 99 alone.
        run({ it: SubtitleDelayType -> calls += it }, SubtitleDelayType.Secondary, shown.also { it.value = true }, 99)
        // The recorded order shows that each handler calls its value callback before its closing
        // lambda.
        assertEquals(listOf(DownloadAction.NEXT_1_ITEM, "dismiss", 3, "done", setOf("x"), "close", EditorListType.SCRIPT, SubtitleDelayType.Secondary), calls)
        assertFalse(shown.value)
    }

    @Test
    fun librarySortIsStoredAscending() {
        val library = LibraryPreferences(store)
        // Descending is stored first so that the switch to Ascending can be seen.
        library.mangaSortingMode().set(MangaLibrarySort(MangaLibrarySort.Type.Alphabetical, MangaLibrarySort.Direction.Descending))
        run(MangaLibrarySettingsScreenModel(library), category, MangaLibrarySort.Type.LastRead, 15)
        // Id 15 stores the chosen type with Ascending direction.
        assertEquals(MangaLibrarySort(MangaLibrarySort.Type.LastRead, MangaLibrarySort.Direction.Ascending), library.mangaSortingMode().get())
        // Id 14 does the same for the anime sort with DateAdded.
        run(AnimeLibrarySettingsScreenModel(library), category, AnimeLibrarySort.Type.DateAdded, 14)
        assertEquals(AnimeLibrarySort(AnimeLibrarySort.Type.DateAdded, AnimeLibrarySort.Direction.Ascending), library.animeSortingMode().get())
    }

    @Test
    fun trustedExtensionsAreForgotten() {
        val sources = SourcePreferences(store)
        // One entry is stored so that clearing it to an empty set can be seen.
        sources.trustedExtensions().set(setOf("pkg:1:sig"))
        run(TrustMangaExtension(sources), TrustAnimeExtension(sources), context, 16)
        assertEquals(emptySet<String>(), sources.trustedExtensions().get())
        // Clearing also shows the restart-required toast.
        assertEquals(MR.strings.requires_app_restart.text, ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun downloadSpeedLimitIsWrittenThenTheDialogCloses() {
        val shown = mutableStateOf(true)
        // Id 17 writes the int state's 250 through the DownloadPreferences store and then closes
        // the dialog.
        run(DownloadPreferences(store), ParcelableSnapshotMutableIntState(250), shown, 17)
        // The value is read back directly by key, with 0 as the default.
        assertEquals(250, store.getInt("download_speed_limit", 0).get())
        assertFalse(shown.value)
    }

    @Test
    fun trackerLogoutClearsTheLogin() {
        val tracker = object : BaseTracker(2, "AniList", store) {}
        tracker.username().set("me")
        tracker.password().set("secret")
        var done = false
        // Id 18 logs out: both credentials become empty strings, the callback runs and a success
        // toast is shown.
        run(tracker, { done = true }, context, 18)
        assertEquals("", tracker.username().get())
        assertEquals("", tracker.password().get())
        assertTrue(done)
        assertEquals(MR.strings.logout_success.text, ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun codeEditorAsksOrGoesBack() {
        val model = CodeEditScreenModel()
        // Two screens, so that a pop can be seen.
        val navigator = Navigator(listOf(home, object : Screen {}))
        // With the state true, id 19 shows the GoBack dialog and leaves both screens on the stack.
        run(model, navigator, mutableStateOf(true), 19)
        assertEquals(CodeEditDialogs.GoBack, model._dialogShown.value)
        assertEquals(2, navigator.items.size)
        // With the state false, id 19 pops back to home.
        run(model, navigator, mutableStateOf(false), 19)
        assertEquals(listOf(home), navigator.items)
    }

    @Test
    fun screensArePushedAndPopped() {
        val navigator = Navigator(listOf(home))
        // Id 25 pushes a season screen that takes the old anime from the screen argument and the
        // new one from the Migrate dialog, giving ids 1 and 2.
        run(navigator, MigrateSeasonSelectScreen(anime(1), anime(1)), MigrateSeasonSelectScreenModel.Dialog.Migrate(anime(2)), 25)
        val season = navigator.lastItem as MigrateSeasonSelectScreen
        assertEquals(1L, season.oldAnime.id)
        assertEquals(2L, season.newAnime.id)

        var closed = false
        // Id 27 runs the close lambda, sets the settings highlight key to the string and pushes
        // the DataAndStorage settings.
        run({ closed = true }, "Backup", navigator, 27)
        assertTrue(closed)
        assertEquals("Backup", SearchableSettings.highlightKey)
        assertEquals(SettingsScreen.Destination.DataAndStorage, (navigator.lastItem as SettingsScreen).destination)

        navigator.push(NewUpdateScreen("v1.2", "https://example.org/app.apk"))
        // Id 26 enqueues one unique work request carrying the download URL and title, and settings
        // ends up on top.
        run(context, navigator.lastItem, navigator, 26)
        val request = WorkManager.uniqueWork.values.single()
        assertEquals("https://example.org/app.apk", request.inputData.values[AppUpdateDownloadJob.EXTRA_DOWNLOAD_URL])
        assertEquals("v1.2", request.inputData.values[AppUpdateDownloadJob.EXTRA_DOWNLOAD_TITLE])
        assertTrue(navigator.lastItem is SettingsScreen)
    }

    @Test
    fun playerSeeksThenResumes() {
        val vm = PlayerViewModel()
        // Playback starts paused so that the resume can be seen.
        MPVLib.setPropertyString("pause", "yes")
        // Id 28 seeks to the IntRef's 75 and then sets pause to no.
        run(PlayerActivityExternalSyntheticLambda27(vm), Ref.IntRef().apply { element = 75 }, PlayerViewModelExternalSyntheticLambda5(vm), 28)
        assertEquals(75, MPVLib.getPropertyInt("time-pos"))
        assertEquals("no", MPVLib.getPropertyString("pause"))
    }

    @Test
    fun coverKeysComeFromTheAppsImageLoader() {
        // Passing null to SQLiteDatabase.create gives an in-memory database.
        val db = Database(AndroidSqliteDriver(SQLiteDatabase.create(null)))
        // Builds the app module's injection scope and takes its image loader.
        val loader = InjektScope(DefaultRegistrar()).apply { importModule(AppModule(context, db)) }.get<RealImageLoader>()
        val manga = Manga(1, 2, "/m", null, null, null, null, "M", 0, "https://c/1", true, null, null, true, 0, 0, 0, 0, AnimeUpdateStrategy.ALWAYS_UPDATE, 0, 0, null, 0, 0)
        // Ids 24 and 23 key manga and manga covers, and ids 22 and 21 key anime and anime covers;
        // each variant changes the id, coverLastModified or the kind.
        val covers = listOf(
            manga to 24, manga.copy(id = 2) to 24, manga.copy(coverLastModified = 5) to 24, MangaCover(3, null, 0) to 23, MangaCover(3, null, 5) to 23,
            anime(1) to 22, anime(2) to 22, anime(1).copy(coverLastModified = 5) to 22, AnimeCover(3, null, 0) to 21, AnimeCover(3, null, 5) to 21,
        )
        // All ten keys must differ, so each of these changes yields a new key.
        assertEquals(covers.size, covers.map { (data, id) -> run(loader, data, Options(context), id) }.toSet().size)
    }
}
