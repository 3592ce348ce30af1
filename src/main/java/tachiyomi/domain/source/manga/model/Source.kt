/*
 * A data class holding only a name, so two instances are equal when their names match.
 */
package tachiyomi.domain.source.manga.model

data class Source(val name: String)
