/*
 * An empty interface: it declares no members for implementers to provide.
 */
package tachiyomi.domain.entries.anime.repository

interface AnimeRepository
