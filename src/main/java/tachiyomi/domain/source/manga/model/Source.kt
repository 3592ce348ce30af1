package tachiyomi.domain.source.manga.model

data class Source(val id: Long, val lang: String, val name: String)
