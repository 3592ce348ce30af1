/*
 * Packs many small SQL callbacks into one Function1, and classId picks the branch that invoke
 * runs. Most branches take an AndroidStatement, bind parameters read from the captured query
 * object and return Unit. Branches 0, 6, 7, 20 and 21 instead read two columns from an
 * AndroidCursor and return the result of the captured MangasQueriesExternalSyntheticLambda4. Each
 * branch casts both captured and p1 with as, so a classId paired with the wrong objects throws
 * ClassCastException. Several branches repeat another branch's code exactly.
 */
package data

import app.cash.sqldelight.driver.android.AndroidCursor
import app.cash.sqldelight.driver.android.AndroidStatement
import dalsatra.Anime_relationsQueries
import dalsatra.Anime_syncQueries
import dalsatra.AnimesQueries
import view.HistoryViewQueries

public class MangasQueriesExternalSyntheticLambda19(
    public val captured: Any,
    // Selects which of the merged query lambdas this instance runs.
    public val classId: Int,
) : Function1<Any?, Any?> {
    /**
     * p1 is an AndroidStatement for the binder branches and an AndroidCursor for the cursor
     * branches.
     */
    override fun invoke(p1: Any?): Any? =
        when (classId) {
            0 -> {
                val cursor = p1 as AndroidCursor
                // The !! makes a SQL NULL in column 0 or 1 throw NullPointerException before the
                // mapper is reached, so both columns must be non-null in every row.
                val first = cursor.getLong(0)!!
                val second = cursor.getLong(1)!!
                (captured as MangasQueriesExternalSyntheticLambda4).invoke(first, second)
            }

            1 -> {
                val statement = p1 as AndroidStatement
                val query = captured as Extension_reposQueries.FindOneQuery
                // Parameter positions count from 0 here, and the single parameter takes base_url.
                statement.bindString(0, query.base_url)
                Unit
            }

            2 -> {
                val statement = p1 as AndroidStatement
                val query = captured as HistoryViewQueries.HistoryQuery<*>
                // query.query is loosely typed, so this cast throws if the HistoryQuery carries a
                // non-String value; branch 24 reads the same field as a Long instead.
                statement.bindString(0, query.query as String)
                Unit
            }

            3 -> {
                val statement = p1 as AndroidStatement
                val findOneQuery = captured as SourcesQueries.FindOneQuery<*>
                // Branches 13, 18 and 28 repeat this binding of the source id at position 0.
                statement.bindLong(0, findOneQuery.id)
                Unit
            }

            4 -> {
                val statement = p1 as AndroidStatement
                val getTrackByIdQuery = captured as Manga_syncQueries.GetTrackByIdQuery
                statement.bindLong(0, getTrackByIdQuery.id)
                Unit
            }

            // Binds exactly as branch 4.
            5 -> {
                val statement = p1 as AndroidStatement
                val getTrackByIdQuery = captured as Manga_syncQueries.GetTrackByIdQuery
                statement.bindLong(0, getTrackByIdQuery.id)
                Unit
            }

            6 -> {
                val cursor = p1 as AndroidCursor
                val first = cursor.getLong(0)!!
                // Unlike branch 0, column 1 is read as a String, so the mapper receives a Long and
                // a String here; branch 21 does the same.
                val second = cursor.getString(1)!!
                (captured as MangasQueriesExternalSyntheticLambda4).invoke(first, second)
            }

            7 -> {
                val cursor = p1 as AndroidCursor
                val first = cursor.getLong(0)!!
                // Branches 7 and 20 repeat branch 0 exactly.
                val second = cursor.getLong(1)!!
                (captured as MangasQueriesExternalSyntheticLambda4).invoke(first, second)
            }

            8 -> {
                val statement = p1 as AndroidStatement
                val query = captured as MangasQueries.GetMangaByUrlAndSourceQuery
                // url goes to position 0 and source to position 1, so the statement's placeholders
                // must appear in that order; branch 11 binds the same way.
                statement.bindString(0, query.url)
                statement.bindLong(1, query.source)
                Unit
            }

            9 -> {
                val statement = p1 as AndroidStatement
                val getMangaByIdQuery = captured as MangasQueries.GetMangaByIdQuery
                // Branch 10 repeats this id binding.
                statement.bindLong(0, getMangaByIdQuery.id)
                Unit
            }

            10 -> {
                val statement = p1 as AndroidStatement
                val getMangaByIdQuery = captured as MangasQueries.GetMangaByIdQuery
                statement.bindLong(0, getMangaByIdQuery.id)
                Unit
            }

            11 -> {
                val statement = p1 as AndroidStatement
                val query = captured as MangasQueries.GetMangaByUrlAndSourceQuery
                statement.bindString(0, query.url)
                statement.bindLong(1, query.source)
                Unit
            }

            12 -> {
                val statement = p1 as AndroidStatement
                val getUpcomingMangaQuery = captured as MangasQueries.GetUpcomingMangaQuery
                statement.bindLong(0, getUpcomingMangaQuery.startOfDay)
                // Statuses fill the positions after startOfDay in list order. With statuses [1,
                // 3], status 1 binds at position 1 and status 3 at position 2, so the statement
                // needs one placeholder per status; an empty list binds only startOfDay. Branch 27
                // repeats this.
                getUpcomingMangaQuery.statuses.forEachIndexed { index, status ->
                    statement.bindLong(index + 1, status)
                }
                Unit
            }

            13 -> {
                val statement = p1 as AndroidStatement
                val findOneQuery = captured as SourcesQueries.FindOneQuery<*>
                statement.bindLong(0, findOneQuery.id)
                Unit
            }

            14 -> {
                val statement = p1 as AndroidStatement
                val getLastFetchedAtQuery = captured as Anime_relationsQueries.GetLastFetchedAtQuery
                // Branch 15 binds animeId the same way.
                statement.bindLong(0, getLastFetchedAtQuery.animeId)
                Unit
            }

            15 -> {
                val statement = p1 as AndroidStatement
                val getLastFetchedAtQuery = captured as Anime_relationsQueries.GetLastFetchedAtQuery
                statement.bindLong(0, getLastFetchedAtQuery.animeId)
                Unit
            }

            16 -> {
                val statement = p1 as AndroidStatement
                val getTrackByAnimeIdQuery = captured as Anime_syncQueries.GetTrackByAnimeIdQuery
                // Branch 17 repeats this binding of the track id.
                statement.bindLong(0, getTrackByAnimeIdQuery.id)
                Unit
            }

            17 -> {
                val statement = p1 as AndroidStatement
                val getTrackByAnimeIdQuery = captured as Anime_syncQueries.GetTrackByAnimeIdQuery
                statement.bindLong(0, getTrackByAnimeIdQuery.id)
                Unit
            }

            18 -> {
                val statement = p1 as AndroidStatement
                val findOneQuery = captured as SourcesQueries.FindOneQuery<*>
                statement.bindLong(0, findOneQuery.id)
                Unit
            }

            19 -> {
                val statement = p1 as AndroidStatement
                val query = captured as HistoryViewQueries.HistoryQuery<*>
                // This binds the String the same way as branch 2.
                statement.bindString(0, query.query as String)
                Unit
            }

            20 -> {
                val cursor = p1 as AndroidCursor
                val first = cursor.getLong(0)!!
                val second = cursor.getLong(1)!!
                (captured as MangasQueriesExternalSyntheticLambda4).invoke(first, second)
            }

            21 -> {
                val cursor = p1 as AndroidCursor
                val first = cursor.getLong(0)!!
                val second = cursor.getString(1)!!
                (captured as MangasQueriesExternalSyntheticLambda4).invoke(first, second)
            }

            22 -> {
                val statement = p1 as AndroidStatement
                val getAnimeByIdQuery = captured as AnimesQueries.GetAnimeByIdQuery<*>
                // Branch 26 repeats this anime id binding.
                statement.bindLong(0, getAnimeByIdQuery.id)
                Unit
            }

            23 -> {
                val statement = p1 as AndroidStatement
                val query = captured as AnimesQueries.GetAnimeByUrlAndSourceQuery<*>
                // This uses the same url-then-source order as branch 8, for the anime query;
                // branch 25 repeats it.
                statement.bindString(0, query.url)
                statement.bindLong(1, query.source)
                Unit
            }

            24 -> {
                val statement = p1 as AndroidStatement
                val query = captured as HistoryViewQueries.HistoryQuery<*>
                // Binds the parent id of the children query (HistoryQuery 4) as a Long; a null
                // parent binds SQL NULL, as that query's own binding does.
                statement.bindLong(0, query.query as Long?)
                Unit
            }

            25 -> {
                val statement = p1 as AndroidStatement
                val query = captured as AnimesQueries.GetAnimeByUrlAndSourceQuery<*>
                statement.bindString(0, query.url)
                statement.bindLong(1, query.source)
                Unit
            }

            26 -> {
                val statement = p1 as AndroidStatement
                val getAnimeByIdQuery = captured as AnimesQueries.GetAnimeByIdQuery<*>
                statement.bindLong(0, getAnimeByIdQuery.id)
                Unit
            }

            27 -> {
                val statement = p1 as AndroidStatement
                val getUpcomingMangaQuery = captured as MangasQueries.GetUpcomingMangaQuery
                statement.bindLong(0, getUpcomingMangaQuery.startOfDay)
                getUpcomingMangaQuery.statuses.forEachIndexed { index, status ->
                    statement.bindLong(index + 1, status)
                }
                Unit
            }

            28 -> {
                val statement = p1 as AndroidStatement
                val findOneQuery = captured as SourcesQueries.FindOneQuery<*>
                statement.bindLong(0, findOneQuery.id)
                Unit
            }

            else -> {
                // Any classId outside 0 to 28, negative ones included, falls here and binds a
                // category id at position 0.
                val statement = p1 as AndroidStatement
                val getCategoryQuery = captured as dalsatra.CategoriesQueries.GetCategoryQuery
                statement.bindLong(0, getCategoryQuery.id)
                Unit
            }
        }
}
