/*
 * An empty interface: it declares no members for implementers to provide.
 */
package tachiyomi.domain.items.chapter.repository

interface ChapterRepository
