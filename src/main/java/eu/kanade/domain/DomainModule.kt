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
    @Suppress("UNCHECKED_CAST")
    override fun InjektRegistrar.registerInjectables() {
        val f = { id: Int -> DomainModuleExternalSyntheticLambda2(this, id) as () -> Nothing }
        addSingletonFactory(fullType<AnimeUpdatesRepository>(), f(6))
        addSingletonFactory(fullType<MangaUpdatesRepository>(), f(8))
        addSingletonFactory(fullType<AnimeSourceRepository>(), f(10))
        addSingletonFactory(fullType<AnimeStubSourceRepositoryImpl>(), f(11))
        addSingletonFactory(fullType<MangaCategoryRepository>(), f(12))
        addSingletonFactory(fullType<MangaSourceRepository>(), f(21))
        addSingletonFactory(fullType<MangaStubSourceRepositoryImpl>(), f(22))
        addFactory(fullType<UpdateChapter>(), f(0))
        addFactory(fullType<DeleteAnimeCategory>(), f(1))
        addFactory(fullType<DeleteChapterDownload>(), f(2))
        addFactory(fullType<GetMangaExtensionsByType>(), f(3))
        addFactory(fullType<GetExtensionSources>(), f(4))
        addFactory(fullType<GetMangaExtensionLanguages>(), f(5))
        addFactory(fullType<GetAnimeUpdates>(), f(7))
        addFactory(fullType<GetMangaUpdates>(), f(9))
        addFactory(fullType<GetEnabledAnimeSources>(), f(13))
        addFactory(fullType<GetLanguagesWithAnimeSources>(), f(14))
        addFactory(fullType<GetRemoteAnime>(), f(15))
        addFactory(fullType<GetAnimeSourcesWithFavoriteCount>(), f(16))
        addFactory(fullType<GetAnimeSourcesWithNonLibraryAnime>(), f(17))
        addFactory(fullType<ToggleAnimeSource>(), f(18))
        addFactory(fullType<SetReadStatus>(), f(19))
        addFactory(fullType<ToggleAnimeSourcePin>(), f(20))
        addFactory(fullType<GetEnabledMangaSources>(), f(23))
        addFactory(fullType<GetMangaCategories>(), f(24))
        addFactory(fullType<GetLanguagesWithMangaSources>(), f(25))
        addFactory(fullType<GetRemoteManga>(), f(26))
        addFactory(fullType<GetMangaSourcesWithFavoriteCount>(), f(27))
        addFactory(fullType<GetMangaSourcesWithNonLibraryManga>(), f(28))
        addFactory(fullType<SetMigrateSorting>(), f(29))
    }
}
