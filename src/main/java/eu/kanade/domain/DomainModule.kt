/*
 * Registers the domain layer with Injekt. registerInjectables maps each repository and interactor
 * type to a factory that builds it from a numeric id. Repositories go through addSingletonFactory,
 * so the first lookup builds one instance and later lookups share it. Interactors go through
 * addFactory, so each lookup builds a new one. Interactors that take repositories therefore share
 * those repositories, while each holds its own interactor instance.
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
import tachiyomi.data.source.anime.AnimeStubSourceRepositoryImpl
import tachiyomi.data.source.manga.MangaStubSourceRepositoryImpl
import tachiyomi.domain.category.anime.interactor.DeleteAnimeCategory
import tachiyomi.domain.category.manga.interactor.GetMangaCategories
import tachiyomi.domain.category.manga.repository.MangaCategoryRepository
import tachiyomi.domain.items.chapter.interactor.UpdateChapter
import tachiyomi.domain.source.anime.interactor.GetAnimeSourcesWithNonLibraryAnime
import tachiyomi.domain.source.anime.interactor.GetRemoteAnime
import tachiyomi.domain.source.anime.repository.AnimeSourceRepository
import tachiyomi.domain.source.manga.interactor.GetMangaSourcesWithNonLibraryManga
import tachiyomi.domain.source.manga.interactor.GetRemoteManga
import tachiyomi.domain.source.manga.repository.MangaSourceRepository
import tachiyomi.domain.updates.anime.interactor.GetAnimeUpdates
import tachiyomi.domain.updates.anime.repository.AnimeUpdatesRepository
import tachiyomi.domain.updates.manga.interactor.GetMangaUpdates
import tachiyomi.domain.updates.manga.repository.MangaUpdatesRepository
import uy.kohesive.injekt.api.InjektModule
import uy.kohesive.injekt.api.InjektRegistrar
import uy.kohesive.injekt.api.fullType

/**
 * Registers the domain's repositories (one instance each) and interactors (new on each lookup),
 * each built by [DomainModuleExternalSyntheticLambda2] with the id of its type.
 */
class DomainModule : InjektModule {
    /**
     * The cast to () -> Nothing lets one lambda type serve every registration's generic type, so
     * the compiler cannot check that an id builds the type it is registered under.
     */
    @Suppress("UNCHECKED_CAST")
    override fun InjektRegistrar.registerInjectables() {
        // Each call makes a new factory object that holds the registrar and the id. The ids used
        // below run from 0 to 29 with no gaps, and each appears exactly once.
        val factory = { id: Int -> DomainModuleExternalSyntheticLambda2(this, id) as () -> Nothing }
        // Singletons come first: ids 6, 8, 10, 11, 12, 21 and 22 are the seven repository types.
        addSingletonFactory(fullType<AnimeUpdatesRepository>(), factory(6))
        addSingletonFactory(fullType<MangaUpdatesRepository>(), factory(8))
        addSingletonFactory(fullType<AnimeSourceRepository>(), factory(10))
        // The stub repositories are registered under their concrete implementation types, so
        // callers must ask for AnimeStubSourceRepositoryImpl or MangaStubSourceRepositoryImpl by
        // those exact types.
        addSingletonFactory(fullType<AnimeStubSourceRepositoryImpl>(), factory(11))
        addSingletonFactory(fullType<MangaCategoryRepository>(), factory(12))
        addSingletonFactory(fullType<MangaSourceRepository>(), factory(21))
        addSingletonFactory(fullType<MangaStubSourceRepositoryImpl>(), factory(22))
        // From here on, each type is built anew on every lookup. Factories run at lookup time, not
        // during registration, so a type such as SetReadStatus (19) can be registered after
        // DeleteChapterDownload (2), which its constructor takes, or before it.
        addFactory(fullType<UpdateChapter>(), factory(0))
        addFactory(fullType<DeleteAnimeCategory>(), factory(1))
        addFactory(fullType<DeleteChapterDownload>(), factory(2))
        addFactory(fullType<GetMangaExtensionsByType>(), factory(3))
        addFactory(fullType<GetExtensionSources>(), factory(4))
        addFactory(fullType<GetMangaExtensionLanguages>(), factory(5))
        addFactory(fullType<GetAnimeUpdates>(), factory(7))
        addFactory(fullType<GetMangaUpdates>(), factory(9))
        addFactory(fullType<GetEnabledAnimeSources>(), factory(13))
        addFactory(fullType<GetLanguagesWithAnimeSources>(), factory(14))
        addFactory(fullType<GetRemoteAnime>(), factory(15))
        addFactory(fullType<GetAnimeSourcesWithFavoriteCount>(), factory(16))
        addFactory(fullType<GetAnimeSourcesWithNonLibraryAnime>(), factory(17))
        addFactory(fullType<ToggleAnimeSource>(), factory(18))
        addFactory(fullType<SetReadStatus>(), factory(19))
        addFactory(fullType<ToggleAnimeSourcePin>(), factory(20))
        addFactory(fullType<GetEnabledMangaSources>(), factory(23))
        addFactory(fullType<GetMangaCategories>(), factory(24))
        addFactory(fullType<GetLanguagesWithMangaSources>(), factory(25))
        addFactory(fullType<GetRemoteManga>(), factory(26))
        addFactory(fullType<GetMangaSourcesWithFavoriteCount>(), factory(27))
        addFactory(fullType<GetMangaSourcesWithNonLibraryManga>(), factory(28))
        addFactory(fullType<SetMigrateSorting>(), factory(29))
    }
}
