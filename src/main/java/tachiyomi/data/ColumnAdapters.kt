package tachiyomi.data

import app.cash.sqldelight.ColumnAdapter
import eu.kanade.tachiyomi.animesource.model.AnimeUpdateStrategy
import eu.kanade.tachiyomi.animesource.model.FetchType
import java.util.Date
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

/** A memo JsonObject stored as its UTF-8 JSON text. */
object MemoColumnAdapter : ColumnAdapter<JsonObject, ByteArray> {
    override fun decode(databaseValue: ByteArray): JsonObject =
        Json.parseToJsonElement(databaseValue.decodeToString()).jsonObject

    override fun encode(value: JsonObject): ByteArray = value.toString().encodeToByteArray()
}

/** A date stored as epoch milliseconds. */
object DateColumnAdapter : ColumnAdapter<Date, Long> {
    override fun decode(databaseValue: Long): Date = Date(databaseValue)

    override fun encode(value: Date): Long = value.time
}

/** A list of strings stored joined by ", "; "" is the empty list. */
object StringListColumnAdapter : ColumnAdapter<List<String>, String> {
    override fun decode(databaseValue: String): List<String> =
        if (databaseValue.isEmpty()) emptyList() else databaseValue.split(", ")

    override fun encode(value: List<String>): String = value.joinToString(", ")
}

/** An update strategy stored as its ordinal. */
object MangaUpdateStrategyColumnAdapter : ColumnAdapter<AnimeUpdateStrategy, Long> {
    override fun decode(databaseValue: Long): AnimeUpdateStrategy = AnimeUpdateStrategy.entries[databaseValue.toInt()]

    override fun encode(value: AnimeUpdateStrategy): Long = value.ordinal.toLong()
}

/** A fetch type stored as its ordinal. */
internal object FetchTypeColumnAdapter : ColumnAdapter<FetchType, Long> {
    override fun decode(databaseValue: Long): FetchType = FetchType.entries[databaseValue.toInt()]

    override fun encode(value: FetchType): Long = value.ordinal.toLong()
}
