package dalsatra

/** Lookups on categories. */
class CategoriesQueries {
    /** The category with [id]. */
    class GetCategoryQuery(val id: Long)
}
