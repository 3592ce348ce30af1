package eu.kanade.tachiyomi

import android.content.Context
import eu.kanade.domain.source.service.SourcePreferences
import eu.kanade.tachiyomi.data.download.manga.MangaDownloadManager
import eu.kanade.tachiyomi.extension.manga.MangaExtensionManager
import eu.kanade.tachiyomi.source.AndroidAnimeSourceManager
import eu.kanade.tachiyomi.source.AndroidMangaSourceManager
import tachiyomi.core.preference.PreferenceStore
import tachiyomi.data.Database
import tachiyomi.data.category.anime.AnimeCategoryRepositoryImpl
import tachiyomi.data.entries.anime.AnimeRepositoryImpl
import tachiyomi.data.entries.manga.MangaRepositoryImpl
import tachiyomi.data.handlers.anime.AndroidAnimeDatabaseHandler
import tachiyomi.data.handlers.anime.AnimeDatabaseHandler
import tachiyomi.data.handlers.manga.AndroidMangaDatabaseHandler
import tachiyomi.data.handlers.manga.MangaDatabaseHandler
import tachiyomi.data.items.chapter.ChapterRepositoryImpl
import tachiyomi.domain.category.anime.repository.AnimeCategoryRepository
import tachiyomi.domain.download.service.DownloadPreferences
import tachiyomi.domain.entries.anime.repository.AnimeRepository
import tachiyomi.domain.entries.manga.repository.MangaRepository
import tachiyomi.domain.items.chapter.repository.ChapterRepository
import tachiyomi.domain.library.service.LibraryPreferences
import tachiyomi.domain.source.anime.service.AnimeSourceManager
import tachiyomi.domain.source.manga.service.MangaSourceManager
import uy.kohesive.injekt.api.InjektModule
import uy.kohesive.injekt.api.InjektRegistrar
import uy.kohesive.injekt.api.fullType

/** What the domain module builds from: the database handlers, preferences, repositories and managers. */
class AppModule(private val context: Context, private val db: Database) : InjektModule {
    override fun InjektRegistrar.registerInjectables() {
        val prefs = PreferenceStore(context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE))
        val mangaHandler = AndroidMangaDatabaseHandler(db)
        val animeHandler = AndroidAnimeDatabaseHandler(db)
        addSingleton(fullType<MangaDatabaseHandler>(), mangaHandler)
        addSingleton(fullType<AnimeDatabaseHandler>(), animeHandler)
        addSingleton(fullType<SourcePreferences>(), SourcePreferences(prefs))
        addSingleton(fullType<LibraryPreferences>(), LibraryPreferences(prefs))
        addSingleton(fullType<DownloadPreferences>(), DownloadPreferences(prefs))
        addSingleton(fullType<MangaRepository>(), MangaRepositoryImpl(mangaHandler))
        addSingleton(fullType<AnimeRepository>(), AnimeRepositoryImpl(animeHandler))
        addSingleton(fullType<ChapterRepository>(), ChapterRepositoryImpl(mangaHandler))
        addSingleton(fullType<AnimeCategoryRepository>(), AnimeCategoryRepositoryImpl(animeHandler))
        addSingleton(fullType<MangaSourceManager>(), AndroidMangaSourceManager())
        addSingleton(fullType<AnimeSourceManager>(), AndroidAnimeSourceManager())
        addSingleton(fullType<MangaDownloadManager>(), MangaDownloadManager())
        addSingleton(fullType<MangaExtensionManager>(), MangaExtensionManager())
    }
}
