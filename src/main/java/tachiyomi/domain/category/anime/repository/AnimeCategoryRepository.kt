/*
 * A marker interface with no members, implemented by AnimeCategoryRepositoryImpl.
 */
package tachiyomi.domain.category.anime.repository

interface AnimeCategoryRepository
