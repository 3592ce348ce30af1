// Stand-in for Coil 3 Network (coil3.network): how network responses are cached.
package coil3.network

interface CacheStrategy {
    companion object {
        /** Caches as the response's headers allow. */
        @JvmField
        val DEFAULT = object : CacheStrategy {}
    }
}
