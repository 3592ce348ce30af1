package tachiyomi.domain.category.manga.repository

import tachiyomi.domain.category.model.Category

interface MangaCategoryRepository {
    /** Every manga category, in the user's order. */
    suspend fun getAll(): List<Category>
}
