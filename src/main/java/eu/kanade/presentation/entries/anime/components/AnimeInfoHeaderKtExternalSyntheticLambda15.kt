/*
 * Starts a search for query through onSearch, with classId choosing whether blank or null queries
 * are filtered and which Boolean is sent.
 */
package eu.kanade.presentation.entries.anime.components

// classId selects which of the merged lambda bodies runs.
class AnimeInfoHeaderKtExternalSyntheticLambda15(
    val query: String?,
    val onSearch: (String?, Boolean) -> Unit,
    val classId: Int,
) : () -> Unit {
    constructor(onSearch: (String?, Boolean) -> Unit, query: String?, classId: Int) :
        this(query, onSearch, classId)

    override fun invoke() {
        when (classId) {
            0 -> {
                // query must be non-null here or the !! throws; a blank query calls nothing.
                if (!query!!.isBlank()) {
                    onSearch(query, true)
                }
            }
            1 -> {
                if (query != null && !query.isBlank()) {
                    onSearch(query, true)
                }
            }
            // Id 2 sends query unchecked with true; any other id falls to the else branch and
            // sends false.
            2 -> {
                onSearch(query, true)
            }
            else -> {
                onSearch(query, false)
            }
        }
    }
}
