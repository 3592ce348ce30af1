/*
 * Registers the app's shared services with Injekt as singletons. One PreferenceStore over the
 * app's private shared preferences backs the three preference classes, and one handler per media
 * kind backs the repositories of that kind. The image loader gets keyers for manga and anime
 * entries and their covers, so each cover's memory cache key changes whenever its url or
 * last-modified time changes.
 */
package eu.kanade.tachiyomi

import android.content.Context
import coil3.ComponentRegistry
import coil3.RealImageLoader
import coil3.key.Keyer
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
import tachiyomi.domain.entries.anime.model.Anime
import tachiyomi.domain.entries.anime.model.AnimeCover
import tachiyomi.domain.entries.manga.model.Manga
import tachiyomi.domain.entries.manga.model.MangaCover
import tachiyomi.domain.entries.anime.repository.AnimeRepository
import tachiyomi.domain.entries.manga.repository.MangaRepository
import tachiyomi.domain.items.chapter.repository.ChapterRepository
import tachiyomi.domain.library.service.LibraryPreferences
import tachiyomi.domain.source.anime.service.AnimeSourceManager
import tachiyomi.domain.source.manga.service.MangaSourceManager
import uy.kohesive.injekt.api.InjektModule
import uy.kohesive.injekt.api.InjektRegistrar
import uy.kohesive.injekt.api.fullType

/** What the domain module builds from: the database handlers, preferences, repositories and managers, and the image loader. */
class AppModule(private val context: Context, private val db: Database) : InjektModule {
    /**
     * Every service is constructed while this runs, not on its first lookup.
     */
    override fun InjektRegistrar.registerInjectables() {
        // The file name is the package name plus _preferences, e.g. app.pkg gives
        // app.pkg_preferences.
        val prefs = PreferenceStore(context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE))
        val mangaHandler = AndroidMangaDatabaseHandler(db)
        val animeHandler = AndroidAnimeDatabaseHandler(db)
        // The handlers are registered under their interface types, so lookups by
        // MangaDatabaseHandler or AnimeDatabaseHandler return these exact instances.
        addSingleton(fullType<MangaDatabaseHandler>(), mangaHandler)
        addSingleton(fullType<AnimeDatabaseHandler>(), animeHandler)
        addSingleton(fullType<SourcePreferences>(), SourcePreferences(prefs))
        addSingleton(fullType<LibraryPreferences>(), LibraryPreferences(prefs))
        addSingleton(fullType<DownloadPreferences>(), DownloadPreferences(prefs))
        // Each repository gets the handler built above instead of making a second lookup, so every
        // repository of one kind shares that kind's handler singleton. Chapters go through the
        // manga handler.
        addSingleton(fullType<MangaRepository>(), MangaRepositoryImpl(mangaHandler))
        addSingleton(fullType<AnimeRepository>(), AnimeRepositoryImpl(animeHandler))
        addSingleton(fullType<ChapterRepository>(), ChapterRepositoryImpl(mangaHandler))
        addSingleton(fullType<AnimeCategoryRepository>(), AnimeCategoryRepositoryImpl(animeHandler))
        addSingleton(fullType<MangaSourceManager>(), AndroidMangaSourceManager())
        addSingleton(fullType<AnimeSourceManager>(), AndroidAnimeSourceManager())
        addSingleton(fullType<MangaDownloadManager>(), MangaDownloadManager())
        addSingleton(fullType<MangaExtensionManager>(), MangaExtensionManager())
        // Each keyer is paired with the class it keys. An entry and its cover model give the same
        // key when their ids, urls and times agree; e.g. a Manga with id 7 and a MangaCover with
        // mangaId 7 both give manga;7;url;time. A null url appears in the key as the text null.
        val keyers = listOf(
            Keyer<Manga> { data, _ -> coverKey("manga", data.id, data.thumbnailUrl, data.coverLastModified) } to Manga::class,
            Keyer<MangaCover> { data, _ -> coverKey("manga", data.mangaId, data.url, data.lastModified) } to MangaCover::class,
            Keyer<Anime> { data, _ -> coverKey("anime", data.id, data.thumbnailUrl, data.coverLastModified) } to Anime::class,
            Keyer<AnimeCover> { data, _ -> coverKey("anime", data.animeId, data.url, data.lastModified) } to AnimeCover::class,
        )
        // The loader is built with all four keyers at once.
        addSingleton(fullType<RealImageLoader>(), RealImageLoader(ComponentRegistry(keyers)))
    }

    /** The memory cache key of a cover: its entry's kind and id, its url and when it last changed. */
    private fun coverKey(kind: String, id: Long, url: String?, lastModified: Long) = "$kind;$id;$url;$lastModified"
}
