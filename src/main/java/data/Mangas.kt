package data

import app.cash.sqldelight.ColumnAdapter
import eu.kanade.tachiyomi.animesource.model.AnimeUpdateStrategy
import eu.kanade.tachiyomi.animesource.model.FetchType
import kotlinx.serialization.json.JsonObject

/** The entries tables (mangas, animes); [Adapter] converts their columns of non-SQL types. */
class Mangas {
    class Adapter(
        val genreAdapter: ColumnAdapter<List<String>, String>,
        val update_strategyAdapter: ColumnAdapter<AnimeUpdateStrategy, Long>,
        val fetch_typeAdapter: ColumnAdapter<FetchType, Long>,
        val memoAdapter: ColumnAdapter<JsonObject, ByteArray>,
    )
}
