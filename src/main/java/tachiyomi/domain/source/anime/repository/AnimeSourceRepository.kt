/*
 * An empty interface: it declares no members for implementers to provide.
 */
package tachiyomi.domain.source.anime.repository

interface AnimeSourceRepository
