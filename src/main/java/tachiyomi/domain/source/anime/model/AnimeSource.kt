package tachiyomi.domain.source.anime.model

data class AnimeSource(val id: Long, val lang: String, val name: String)
