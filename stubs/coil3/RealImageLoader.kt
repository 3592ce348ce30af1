// Stand-in for Coil 3 (coil3): the image loader and its components, which make memory cache keys.
package coil3

import coil3.key.Keyer
import coil3.request.Options
import kotlin.reflect.KClass

class RealImageLoader(val components: ComponentRegistry)

/** The loader's keyers, each with the type of data it keys. */
class ComponentRegistry(val keyers: List<Pair<Keyer<*>, KClass<*>>>) {
    /** The key of the first keyer for [data]'s type that gives one, else null. */
    @Suppress("UNCHECKED_CAST")
    fun key(data: Any, options: Options): String? {
        for ((keyer, type) in keyers) {
            if (type.isInstance(data)) (keyer as Keyer<Any>).key(data, options)?.let { return it }
        }
        return null
    }
}
