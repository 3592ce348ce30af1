/*
 * Returns every manga category by delegating to the repository's getAll, which runs as a suspend
 * call.
 */
package tachiyomi.domain.category.manga.interactor

import tachiyomi.domain.category.manga.repository.MangaCategoryRepository

class GetMangaCategories(private val categoryRepository: MangaCategoryRepository) {
    suspend fun await() = categoryRepository.getAll()
}
