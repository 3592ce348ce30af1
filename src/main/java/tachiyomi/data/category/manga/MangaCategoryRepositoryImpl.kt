/*
 * Reads every manga category through the handler, building a Category from each getCategories row.
 */
package tachiyomi.data.category.manga

import tachiyomi.data.handlers.manga.MangaDatabaseHandler
import tachiyomi.domain.category.manga.repository.MangaCategoryRepository
import tachiyomi.domain.category.model.Category

class MangaCategoryRepositoryImpl(private val handler: MangaDatabaseHandler) : MangaCategoryRepository {
    /**
     * ::Category works only while getCategories selects id, name, order, flags and hidden in that
     * order.
     */
    override suspend fun getAll() = handler.awaitList { categoriesQueries.getCategories(::Category) }
}
