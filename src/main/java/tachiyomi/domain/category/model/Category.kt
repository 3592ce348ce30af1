package tachiyomi.domain.category.model

/** A library category, its fields in the order getCategories selects them. */
data class Category(
    val id: Long,
    val name: String,
    val order: Long,
    val flags: Long,
    val hidden: Long,
)
