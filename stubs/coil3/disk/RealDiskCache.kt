// Stand-in for Coil 3 (coil3.disk): the disk cache, sized and placed by its factory.
package coil3.disk

import kotlin.coroutines.CoroutineContext
import okio.FileSystem
import okio.Path

/** A cache of at most [maxSize] bytes in [directory] of [fileSystem]; cleanups run in [cleanupContext]. */
class RealDiskCache(val maxSize: Long, cleanupContext: CoroutineContext, fileSystem: FileSystem, directory: Path)
