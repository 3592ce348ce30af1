/*
 * An empty interface: it declares no members for implementers to provide.
 */
package tachiyomi.domain.source.manga.repository

interface MangaSourceRepository
