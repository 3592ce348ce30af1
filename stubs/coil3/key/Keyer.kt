// Stand-in for Coil 3 (coil3.key): what turns data into a memory cache key.
package coil3.key

import coil3.request.Options

fun interface Keyer<T : Any> {
    fun key(data: T, options: Options): String?
}
