-- The app's database: the tables and views its queries name. Database runs each statement.
CREATE TABLE IF NOT EXISTS mangas(
    _id INTEGER PRIMARY KEY, source INTEGER, url TEXT, artist TEXT, author TEXT, description TEXT,
    genre TEXT, title TEXT, status INTEGER, thumbnail_url TEXT, favorite INTEGER, last_update INTEGER,
    next_update INTEGER, initialized INTEGER, viewer INTEGER, chapter_flags INTEGER,
    cover_last_modified INTEGER, date_added INTEGER, update_strategy INTEGER,
    calculate_interval INTEGER, last_modified_at INTEGER, favorite_modified_at INTEGER,
    version INTEGER, is_syncing INTEGER
);
CREATE TABLE IF NOT EXISTS chapters(
    _id INTEGER PRIMARY KEY, manga_id INTEGER, url TEXT, name TEXT, scanlator TEXT, read INTEGER,
    bookmark INTEGER, last_page_read INTEGER, chapter_number REAL, source_order INTEGER,
    date_fetch INTEGER, date_upload INTEGER, last_modified_at INTEGER, version INTEGER,
    is_syncing INTEGER
);
CREATE TABLE IF NOT EXISTS history(
    _id INTEGER PRIMARY KEY, chapter_id INTEGER UNIQUE, last_read INTEGER, time_read INTEGER
);
CREATE TABLE IF NOT EXISTS animes(
    _id INTEGER PRIMARY KEY, source INTEGER, url TEXT, artist TEXT, author TEXT, description TEXT,
    genre TEXT, title TEXT, status INTEGER, thumbnail_url TEXT, favorite INTEGER, last_update INTEGER,
    next_update INTEGER, initialized INTEGER, viewer INTEGER, episode_flags INTEGER,
    cover_last_modified INTEGER, date_added INTEGER, update_strategy INTEGER,
    calculate_interval INTEGER, last_modified_at INTEGER, favorite_modified_at INTEGER DEFAULT 0,
    version INTEGER, is_syncing INTEGER DEFAULT 0, fetch_type INTEGER, parent_id INTEGER,
    season_flags INTEGER, season_number REAL, season_source_order INTEGER, background_url TEXT,
    background_last_modified INTEGER, memo BLOB
);
CREATE TABLE IF NOT EXISTS episodes(
    _id INTEGER PRIMARY KEY, anime_id INTEGER, url TEXT, name TEXT, scanlator TEXT, seen INTEGER,
    bookmark INTEGER, last_second_seen INTEGER, total_seconds INTEGER, episode_number REAL,
    source_order INTEGER, date_fetch INTEGER, date_upload INTEGER, last_modified_at INTEGER,
    version INTEGER, is_syncing INTEGER, summary TEXT, preview_url TEXT, fillermark INTEGER, memo BLOB
);
CREATE TABLE IF NOT EXISTS animehistory(
    _id INTEGER PRIMARY KEY, episode_id INTEGER UNIQUE, last_seen INTEGER
);
CREATE TABLE IF NOT EXISTS categories(
    _id INTEGER PRIMARY KEY, name TEXT, sort INTEGER, flags INTEGER, hidden INTEGER DEFAULT 0
);
CREATE TABLE IF NOT EXISTS mangas_categories(manga_id INTEGER, category_id INTEGER);
CREATE TABLE IF NOT EXISTS animes_categories(anime_id INTEGER, category_id INTEGER);
CREATE TABLE IF NOT EXISTS sources(_id INTEGER PRIMARY KEY, lang TEXT, name TEXT);
CREATE TABLE IF NOT EXISTS animesources(_id INTEGER PRIMARY KEY, lang TEXT, name TEXT);
CREATE TABLE IF NOT EXISTS excluded_scanlators(manga_id INTEGER, scanlator TEXT);
CREATE TABLE IF NOT EXISTS extension_repos(
    base_url TEXT, name TEXT, short_name TEXT, website TEXT, signing_key_fingerprint TEXT
);
CREATE TABLE IF NOT EXISTS extension_store(
    index_url TEXT PRIMARY KEY, name TEXT, badge_label TEXT, signing_key TEXT, contact_website TEXT,
    contact_discord TEXT, is_legacy INTEGER, extension_list_url TEXT
);
CREATE TABLE IF NOT EXISTS custom_buttons(
    _id INTEGER PRIMARY KEY, name TEXT, isFavorite INTEGER, sortIndex INTEGER, content TEXT,
    longPressContent TEXT, onStartup TEXT
);
CREATE TABLE IF NOT EXISTS manga_sync(
    _id INTEGER PRIMARY KEY, manga_id INTEGER, sync_id INTEGER, remote_id INTEGER, library_id INTEGER,
    title TEXT, last_chapter_read REAL, total_chapters INTEGER, status INTEGER, score REAL,
    remote_url TEXT, start_date INTEGER, finish_date INTEGER, private INTEGER
);
CREATE TABLE IF NOT EXISTS anime_sync(
    _id INTEGER PRIMARY KEY, anime_id INTEGER, sync_id INTEGER, remote_id INTEGER, library_id INTEGER,
    title TEXT, last_episode_seen REAL, total_episodes INTEGER, status INTEGER, score REAL,
    remote_url TEXT, start_date INTEGER, finish_date INTEGER, private INTEGER
);
CREATE TABLE IF NOT EXISTS anime_relations(anime_id INTEGER, last_fetched_at INTEGER);
CREATE VIEW IF NOT EXISTS historyView AS
SELECT
    history._id AS id, mangas._id AS mangaId, chapters._id AS chapterId, mangas.title,
    mangas.thumbnail_url AS thumbnailUrl, mangas.source, mangas.favorite, mangas.cover_last_modified,
    chapters.chapter_number AS chapterNumber, history.last_read AS readAt,
    history.time_read AS readDuration,
    (SELECT H.chapter_id FROM history H JOIN chapters C ON H.chapter_id = C._id
     WHERE C.manga_id = mangas._id ORDER BY H.last_read DESC LIMIT 1) AS maxReadAtChapterId
FROM mangas
JOIN chapters ON mangas._id = chapters.manga_id
JOIN history ON chapters._id = history.chapter_id;
CREATE VIEW IF NOT EXISTS animehistoryView AS
SELECT
    animehistory._id AS id, animes._id AS animeId, episodes._id AS episodeId, animes.title,
    animes.thumbnail_url AS thumbnailUrl, animes.source, animes.favorite, animes.cover_last_modified,
    episodes.episode_number AS episodeNumber, animehistory.last_seen AS seenAt,
    (SELECT H.episode_id FROM animehistory H JOIN episodes E ON H.episode_id = E._id
     WHERE E.anime_id = animes._id ORDER BY H.last_seen DESC LIMIT 1) AS maxSeenAtEpisodeId
FROM animes
JOIN episodes ON animes._id = episodes.anime_id
JOIN animehistory ON episodes._id = animehistory.episode_id;
CREATE VIEW IF NOT EXISTS animeseasonsView AS
SELECT animes.*, E.totalCount, E.seenCount, E.latestUpload, E.episodeFetchedAt, E.lastSeen,
    E.bookmarkCount, E.fillermarkCount
FROM animes
LEFT JOIN (
    SELECT episodes.anime_id, count(*) AS totalCount, sum(seen) AS seenCount,
        max(date_upload) AS latestUpload, max(date_fetch) AS episodeFetchedAt,
        max(animehistory.last_seen) AS lastSeen, sum(bookmark) AS bookmarkCount,
        sum(fillermark) AS fillermarkCount
    FROM episodes LEFT JOIN animehistory ON episodes._id = animehistory.episode_id
    GROUP BY episodes.anime_id
) AS E ON E.anime_id = animes._id;
CREATE VIEW IF NOT EXISTS animelibView AS
SELECT animeseasonsView.*, animes_categories.category_id AS category
FROM animeseasonsView
LEFT JOIN animes_categories ON animeseasonsView._id = animes_categories.anime_id
WHERE animeseasonsView.favorite = 1;
