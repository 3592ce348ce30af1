/*
 * An empty interface: it declares no members for implementers to provide.
 */
package tachiyomi.domain.updates.manga.repository

interface MangaUpdatesRepository
