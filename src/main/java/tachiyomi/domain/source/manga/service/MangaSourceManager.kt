/*
 * An empty interface: it declares no members for implementers to provide.
 */
package tachiyomi.domain.source.manga.service

interface MangaSourceManager
