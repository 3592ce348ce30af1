/*
 * A data class holding only a name, so two instances are equal when their names match.
 */
package tachiyomi.domain.source.anime.model

data class AnimeSource(val name: String)
