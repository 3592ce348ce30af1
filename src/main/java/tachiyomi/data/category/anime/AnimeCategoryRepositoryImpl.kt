/*
 * Implements AnimeCategoryRepository with no members; the handler is only a constructor argument.
 */
package tachiyomi.data.category.anime

import tachiyomi.data.handlers.anime.AnimeDatabaseHandler
import tachiyomi.domain.category.anime.repository.AnimeCategoryRepository

class AnimeCategoryRepositoryImpl(handler: AnimeDatabaseHandler) : AnimeCategoryRepository
