// Stand-in for Coil (coil.util): collection helpers.
package coil.util

import java.util.Collections

object _FileSystems {
    /** A copy of [list] that cannot be changed. */
    @JvmStatic
    fun <T> toImmutableList(list: List<T>): List<T> = Collections.unmodifiableList(ArrayList(list))
}
