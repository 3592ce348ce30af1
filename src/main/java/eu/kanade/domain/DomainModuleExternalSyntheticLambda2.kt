/*
 * Builds one domain-layer object per call: invoke switches on classId, fetches each constructor
 * argument from the Injekt registrar by its full type, and returns the new instance as Any.
 * Because the class is a () -> Any, one instance tied to a fixed classId can be passed wherever a
 * no-argument factory is expected. Nothing is looked up when the object is created, only when
 * invoke runs. Several cases construct repositories and others construct interactors that take
 * repository types, so all of those types must be resolvable from the same registrar by the time
 * invoke is called.
 */
package eu.kanade.domain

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
import eu.kanade.domain.source.service.SourcePreferences
import eu.kanade.tachiyomi.data.download.manga.MangaDownloadManager
import eu.kanade.tachiyomi.extension.manga.MangaExtensionManager

import tachiyomi.data.category.manga.MangaCategoryRepositoryImpl
import tachiyomi.data.handlers.anime.AnimeDatabaseHandler
import tachiyomi.data.handlers.manga.MangaDatabaseHandler
import tachiyomi.data.source.anime.AnimeSourceRepositoryImpl
import tachiyomi.data.source.anime.AnimeStubSourceRepositoryImpl
import tachiyomi.data.source.manga.MangaSourceRepositoryImpl
import tachiyomi.data.source.manga.MangaStubSourceRepositoryImpl
import tachiyomi.data.updates.anime.AnimeUpdatesRepositoryImpl
import tachiyomi.data.updates.manga.MangaUpdatesRepositoryImpl
import tachiyomi.domain.category.anime.interactor.DeleteAnimeCategory
import tachiyomi.domain.category.anime.repository.AnimeCategoryRepository
import tachiyomi.domain.category.manga.interactor.GetMangaCategories
import tachiyomi.domain.category.manga.repository.MangaCategoryRepository
import tachiyomi.domain.download.service.DownloadPreferences
import tachiyomi.domain.entries.anime.repository.AnimeRepository
import tachiyomi.domain.entries.manga.repository.MangaRepository
import tachiyomi.domain.items.chapter.interactor.UpdateChapter
import tachiyomi.domain.items.chapter.repository.ChapterRepository
import tachiyomi.domain.library.service.LibraryPreferences
import tachiyomi.domain.source.anime.interactor.GetAnimeSourcesWithNonLibraryAnime
import tachiyomi.domain.source.anime.interactor.GetRemoteAnime
import tachiyomi.domain.source.anime.repository.AnimeSourceRepository
import tachiyomi.domain.source.anime.service.AnimeSourceManager
import tachiyomi.domain.source.manga.interactor.GetMangaSourcesWithNonLibraryManga
import tachiyomi.domain.source.manga.interactor.GetRemoteManga
import tachiyomi.domain.source.manga.repository.MangaSourceRepository
import tachiyomi.domain.source.manga.service.MangaSourceManager
import tachiyomi.domain.updates.anime.interactor.GetAnimeUpdates
import tachiyomi.domain.updates.anime.repository.AnimeUpdatesRepository
import tachiyomi.domain.updates.manga.interactor.GetMangaUpdates
import tachiyomi.domain.updates.manga.repository.MangaUpdatesRepository

import uy.kohesive.injekt.api.InjektRegistrar
import uy.kohesive.injekt.api.fullType

// Shared factory for the domain module; classId selects which dependency is built.
class DomainModuleExternalSyntheticLambda2(
    @JvmField val registrar: InjektRegistrar,
    @JvmField val classId: Int,
) : () -> Any {

    /**
     * Every branch calls a constructor, so each call returns a new object. All argument lookups
     * happen inside this call, so the registrations only need to exist at call time, not when this
     * factory was created. Each lookup key is fullType<T>().type, the full reflected type of T, so
     * it is the interface type named here, such as MangaSourceRepository, that must be registered.
     */
    override fun invoke(): Any {
        // There is no range check. Only 0 through 28 have their own branch, and any other value
        // falls to else and builds SetMigrateSorting. For example, classId 29 or -1 both return a
        // SetMigrateSorting built from SourcePreferences.
        return when (classId) {
            // Needs a single MangaSourceRepository lookup. Case 21 constructs a
            // MangaSourceRepositoryImpl, so this interactor receives that object only if the
            // registrar binds MangaSourceRepository to it.
            28 ->
                GetMangaSourcesWithNonLibraryManga(registrar.getInstance<MangaSourceRepository>(fullType<MangaSourceRepository>().type))
            // Needs two lookups, MangaSourceRepository and SourcePreferences. If either is
            // unresolvable, no instance is built for this classId.
            27 ->
                GetMangaSourcesWithFavoriteCount(registrar.getInstance<MangaSourceRepository>(fullType<MangaSourceRepository>().type), registrar.getInstance<SourcePreferences>(fullType<SourcePreferences>().type))
            26 ->
                GetRemoteManga(registrar.getInstance<MangaSourceRepository>(fullType<MangaSourceRepository>().type))
            25 ->
                GetLanguagesWithMangaSources(registrar.getInstance<MangaSourceRepository>(fullType<MangaSourceRepository>().type), registrar.getInstance<SourcePreferences>(fullType<SourcePreferences>().type))
            24 ->
                GetMangaCategories(registrar.getInstance<MangaCategoryRepository>(fullType<MangaCategoryRepository>().type))
            23 ->
                GetEnabledMangaSources(registrar.getInstance<MangaSourceRepository>(fullType<MangaSourceRepository>().type), registrar.getInstance<SourcePreferences>(fullType<SourcePreferences>().type))
            // Needs only MangaDatabaseHandler, unlike case 21, which also needs
            // MangaSourceManager.
            22 ->
                MangaStubSourceRepositoryImpl(registrar.getInstance<MangaDatabaseHandler>(fullType<MangaDatabaseHandler>().type))
            // Argument order is manager first, then database handler. Case 101 follows the same
            // order for the anime types.
            21 ->
                MangaSourceRepositoryImpl(registrar.getInstance<MangaSourceManager>(fullType<MangaSourceManager>().type), registrar.getInstance<MangaDatabaseHandler>(fullType<MangaDatabaseHandler>().type))
            20 ->
                ToggleAnimeSourcePin(registrar.getInstance<SourcePreferences>(fullType<SourcePreferences>().type))
            // Has the most lookups in this method, four of them. One of them,
            // DeleteChapterDownload, is itself built by case 2 from MangaSourceManager and
            // MangaDownloadManager. So resolving this case can pull in that chain, and it fails if
            // any of those types is missing.
            19 ->
                SetReadStatus(registrar.getInstance<DownloadPreferences>(fullType<DownloadPreferences>().type), registrar.getInstance<DeleteChapterDownload>(fullType<DeleteChapterDownload>().type), registrar.getInstance<MangaRepository>(fullType<MangaRepository>().type), registrar.getInstance<ChapterRepository>(fullType<ChapterRepository>().type))
            18 ->
                ToggleAnimeSource(registrar.getInstance<SourcePreferences>(fullType<SourcePreferences>().type))
            // Takes AnimeRepository rather than AnimeSourceRepository, so it depends on a
            // different registration than cases 13 to 16.
            17 ->
                GetAnimeSourcesWithNonLibraryAnime(registrar.getInstance<AnimeRepository>(fullType<AnimeRepository>().type))
            16 ->
                GetAnimeSourcesWithFavoriteCount(registrar.getInstance<AnimeSourceRepository>(fullType<AnimeSourceRepository>().type), registrar.getInstance<SourcePreferences>(fullType<SourcePreferences>().type))
            15 ->
                GetRemoteAnime(registrar.getInstance<AnimeSourceRepository>(fullType<AnimeSourceRepository>().type))
            14 ->
                GetLanguagesWithAnimeSources(registrar.getInstance<AnimeSourceRepository>(fullType<AnimeSourceRepository>().type), registrar.getInstance<SourcePreferences>(fullType<SourcePreferences>().type))
            13 ->
                GetEnabledAnimeSources(registrar.getInstance<AnimeSourceRepository>(fullType<AnimeSourceRepository>().type), registrar.getInstance<SourcePreferences>(fullType<SourcePreferences>().type))
            // Needs only MangaDatabaseHandler. Case 24 takes MangaCategoryRepository, so it can
            // receive this object if the registrar binds that type to it.
            12 ->
                MangaCategoryRepositoryImpl(registrar.getInstance<MangaDatabaseHandler>(fullType<MangaDatabaseHandler>().type))
            11 ->
                AnimeStubSourceRepositoryImpl(registrar.getInstance<AnimeDatabaseHandler>(fullType<AnimeDatabaseHandler>().type))
            10 ->
                AnimeSourceRepositoryImpl(registrar.getInstance<AnimeSourceManager>(fullType<AnimeSourceManager>().type), registrar.getInstance<AnimeDatabaseHandler>(fullType<AnimeDatabaseHandler>().type))
            // Case 8 constructs a MangaUpdatesRepositoryImpl from MangaDatabaseHandler. This
            // interactor gets that object only through a MangaUpdatesRepository lookup, not by
            // direct construction here.
            9 ->
                GetMangaUpdates(registrar.getInstance<MangaUpdatesRepository>(fullType<MangaUpdatesRepository>().type))
            8 ->
                MangaUpdatesRepositoryImpl(registrar.getInstance<MangaDatabaseHandler>(fullType<MangaDatabaseHandler>().type))
            // Pairs with case 6 in the same way that case 9 pairs with case 8, but on
            // AnimeUpdatesRepository and AnimeDatabaseHandler.
            7 ->
                GetAnimeUpdates(registrar.getInstance<AnimeUpdatesRepository>(fullType<AnimeUpdatesRepository>().type))
            6 ->
                AnimeUpdatesRepositoryImpl(registrar.getInstance<AnimeDatabaseHandler>(fullType<AnimeDatabaseHandler>().type))
            // Needs SourcePreferences and MangaExtensionManager in that order. Case 115 takes the
            // same two arguments in the same order.
            5 ->
                GetMangaExtensionLanguages(registrar.getInstance<SourcePreferences>(fullType<SourcePreferences>().type), registrar.getInstance<MangaExtensionManager>(fullType<MangaExtensionManager>().type))
            4 ->
                GetExtensionSources(registrar.getInstance<SourcePreferences>(fullType<SourcePreferences>().type))
            3 ->
                GetMangaExtensionsByType(registrar.getInstance<SourcePreferences>(fullType<SourcePreferences>().type), registrar.getInstance<MangaExtensionManager>(fullType<MangaExtensionManager>().type))
            // This object is a dependency of case 19, so a missing MangaDownloadManager
            // registration breaks both classIds.
            2 ->
                DeleteChapterDownload(registrar.getInstance<MangaSourceManager>(fullType<MangaSourceManager>().type), registrar.getInstance<MangaDownloadManager>(fullType<MangaDownloadManager>().type))
            // Needs three lookups: AnimeCategoryRepository, LibraryPreferences and
            // DownloadPreferences, in that order. The argument order must match the constructor,
            // because the call passes them by position.
            1 ->
                DeleteAnimeCategory(registrar.getInstance<AnimeCategoryRepository>(fullType<AnimeCategoryRepository>().type), registrar.getInstance<LibraryPreferences>(fullType<LibraryPreferences>().type), registrar.getInstance<DownloadPreferences>(fullType<DownloadPreferences>().type))
            // The lowest explicit classId. Like case 19, it depends on ChapterRepository, so both
            // fail together if that type is unregistered.
            0 ->
                UpdateChapter(registrar.getInstance<ChapterRepository>(fullType<ChapterRepository>().type))
            else ->
                SetMigrateSorting(registrar.getInstance<SourcePreferences>(fullType<SourcePreferences>().type))
        }
    }
}
