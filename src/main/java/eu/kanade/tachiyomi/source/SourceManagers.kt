package eu.kanade.tachiyomi.source

import tachiyomi.domain.source.anime.service.AnimeSourceManager
import tachiyomi.domain.source.manga.service.MangaSourceManager

/** The app's manga sources; it has none installed here. */
class AndroidMangaSourceManager : MangaSourceManager

/** The app's anime sources; it has none installed here. */
class AndroidAnimeSourceManager : AnimeSourceManager
