/*
 * Builds Injekt scopes from AppModule and DomainModule and checks that each id of
 * DomainModuleExternalSyntheticLambda2 constructs its interactor or repository type. Dependencies
 * are looked up when a factory is invoked, so a factory over an empty registrar can be created but
 * fails on invoke. The last case registers only the manga database handler, then reads categories
 * through the module's repository and GetMangaCategories to check the wiring end to end.
 */
package eu.kanade.domain

import android.database.sqlite.SQLiteDatabase
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import eu.kanade.domain.download.manga.interactor.DeleteChapterDownload
import eu.kanade.domain.extension.manga.interactor.GetExtensionSources
import eu.kanade.domain.extension.manga.interactor.GetMangaExtensionLanguages
import eu.kanade.domain.extension.manga.interactor.GetMangaExtensionsByType
import eu.kanade.domain.items.chapter.interactor.SetReadStatus
import eu.kanade.domain.source.anime.interactor.GetAnimeSourcesWithFavoriteCount
import eu.kanade.domain.source.anime.interactor.GetEnabledAnimeSources
import eu.kanade.domain.source.anime.interactor.GetLanguagesWithAnimeSources
import eu.kanade.domain.source.anime.interactor.ToggleAnimeSource
import eu.kanade.domain.source.anime.interactor.ToggleAnimeSourcePin
import eu.kanade.domain.source.interactor.SetMigrateSorting
import eu.kanade.domain.source.manga.interactor.GetEnabledMangaSources
import eu.kanade.domain.source.manga.interactor.GetLanguagesWithMangaSources
import eu.kanade.domain.source.manga.interactor.GetMangaSourcesWithFavoriteCount
import eu.kanade.tachiyomi.AppModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tachiyomi.data.Database
import tachiyomi.data.category.manga.MangaCategoryRepositoryImpl
import tachiyomi.data.handlers.manga.AndroidMangaDatabaseHandler
import tachiyomi.data.source.anime.AnimeSourceRepositoryImpl
import tachiyomi.data.source.anime.AnimeStubSourceRepositoryImpl
import tachiyomi.data.source.manga.MangaSourceRepositoryImpl
import tachiyomi.data.source.manga.MangaStubSourceRepositoryImpl
import tachiyomi.data.updates.anime.AnimeUpdatesRepositoryImpl
import tachiyomi.data.updates.manga.MangaUpdatesRepositoryImpl
import tachiyomi.domain.category.anime.interactor.DeleteAnimeCategory
import tachiyomi.domain.category.manga.interactor.GetMangaCategories
import tachiyomi.domain.category.manga.repository.MangaCategoryRepository
import tachiyomi.domain.category.model.Category
import tachiyomi.domain.items.chapter.interactor.UpdateChapter
import tachiyomi.domain.source.anime.interactor.GetAnimeSourcesWithNonLibraryAnime
import tachiyomi.domain.source.anime.interactor.GetRemoteAnime
import tachiyomi.domain.source.manga.interactor.GetMangaSourcesWithNonLibraryManga
import tachiyomi.domain.source.manga.interactor.GetRemoteManga
import tachiyomi.domain.updates.anime.interactor.GetAnimeUpdates
import tachiyomi.domain.updates.manga.interactor.GetMangaUpdates
import uy.kohesive.injekt.api.InjektScope
import uy.kohesive.injekt.api.get
import uy.kohesive.injekt.registry.default.DefaultRegistrar

/** Each id of the domain module builds its interactor from what the app registers, and the module wires them. */
@RunWith(RobolectricTestRunner::class)
class DomainModuleTest {
    /**
     * SQLiteDatabase.create(null) opens an in-memory database, and JUnit makes a new instance per
     * test, so every test starts with an empty database.
     */
    private val db = Database(AndroidSqliteDriver(SQLiteDatabase.create(null)))

    /**
     * Both modules go into one fresh registrar; AppModule gets the Robolectric application and the
     * shared db.
     */
    private fun registered() = InjektScope(DefaultRegistrar()).apply {
        importModule(AppModule(RuntimeEnvironment.getApplication(), db))
        importModule(DomainModule())
    }

    @Test
    fun eachIdBuildsItsType() {
        val scope = registered()
        // The list index is the factory id: 0 builds UpdateChapter and 29 SetMigrateSorting, 30
        // ids in all.
        val types = listOf(
            UpdateChapter::class, DeleteAnimeCategory::class, DeleteChapterDownload::class, GetMangaExtensionsByType::class,
            GetExtensionSources::class, GetMangaExtensionLanguages::class, AnimeUpdatesRepositoryImpl::class, GetAnimeUpdates::class,
            MangaUpdatesRepositoryImpl::class, GetMangaUpdates::class, AnimeSourceRepositoryImpl::class, AnimeStubSourceRepositoryImpl::class,
            MangaCategoryRepositoryImpl::class, GetEnabledAnimeSources::class, GetLanguagesWithAnimeSources::class, GetRemoteAnime::class,
            GetAnimeSourcesWithFavoriteCount::class, GetAnimeSourcesWithNonLibraryAnime::class, ToggleAnimeSource::class, SetReadStatus::class,
            ToggleAnimeSourcePin::class, MangaSourceRepositoryImpl::class, MangaStubSourceRepositoryImpl::class, GetEnabledMangaSources::class,
            GetMangaCategories::class, GetLanguagesWithMangaSources::class, GetRemoteManga::class, GetMangaSourcesWithFavoriteCount::class,
            GetMangaSourcesWithNonLibraryManga::class, SetMigrateSorting::class,
        )
        // The message names the id, and only the runtime class is compared, not the instance.
        types.forEachIndexed { id, type -> assertEquals("id $id", type, DomainModuleExternalSyntheticLambda2(scope, id).invoke()::class) }
        // Id -1, outside 0 to 29, also yields SetMigrateSorting, the type of the last id.
        assertEquals(SetMigrateSorting::class, DomainModuleExternalSyntheticLambda2(scope, -1).invoke()::class)
    }

    @Test
    fun anUnregisteredDependencyFailsAtInvoke() {
        // Creating the factory over an empty registrar succeeds; the missing dependency surfaces
        // only on invoke.
        val factory = DomainModuleExternalSyntheticLambda2(InjektScope(DefaultRegistrar()), 0)
        assertThrows(Exception::class.java) { factory.invoke() }
    }

    @Test
    fun theModuleReadsCategoriesThroughItsRepository() {
        // B is inserted first with sort value 1 and A after it with 0, so the expected A, B comes
        // from sorting, not insertion order.
        db.categoriesQueries.insert(1, 0, "B")
        db.categoriesQueries.insert(0, 0, "A")
        val scope = InjektScope(DefaultRegistrar()).apply {
            // Only the manga database handler is registered, under the key
            // MangaDatabaseHandlerReference126(0); DomainModule must build the repository and
            // interactor from that alone.
            addSingleton(MangaDatabaseHandlerReference126(0), AndroidMangaDatabaseHandler(db))
            importModule(DomainModule())
        }
        // Two lookups return the same repository, so DomainModule keeps it as a singleton.
        assertSame(scope.get<MangaCategoryRepository>(), scope.get<MangaCategoryRepository>())
        // await suspends, so runBlocking drives it to its result.
        val categories = runBlocking { scope.get<GetMangaCategories>().await() }
        assertEquals(listOf("A", "B"), categories.map(Category::name))
    }
}
