package eu.kanade.tachiyomi

/** Small app callbacks holding two values; [classId] 15 adds every item of [second] to the list [first]. */
@Suppress("UNCHECKED_CAST")
class AppLambda3(private val classId: Int, private val first: Any?, private val second: Any?) : () -> Unit {
    override fun invoke() {
        when (classId) {
            15 -> (first as MutableList<Any?>).addAll(second as Collection<Any?>)
            else -> Unit
        }
    }
}
