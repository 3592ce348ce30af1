/*
 * Drives `UtilsKt$$ExternalSyntheticLambda0`, whose integer id selects which body runs. The bodies
 * tested here build the default disk cache sized from the volume, throw lookup errors, return list
 * serializers, and pick a window backend by extension level. A last test checks that the image
 * metadata types keep their source.
 */
package coil3.disk

import androidx.window.extensions.TestWindowExtensions
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi0
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi2
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi9
import aniyomi.core.common.torrent.model.FileStats
import coil3.decode.AssetMetadata
import coil3.decode.ByteBufferMetadata
import java.nio.ByteBuffer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import okio.FileSystem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowStatFs

@RunWith(RobolectricTestRunner::class)
class UtilsKtLambdaTest {
    /**
     * Builds a new instance for the given id and runs it at once, so each call goes through the id
     * dispatch.
     */
    private fun invoke(id: Int) = `UtilsKt$$ExternalSyntheticLambda0`(id).invoke()

    private fun cacheSize(blocks: Int): Long {
        val dir = FileSystem.SYSTEM_TEMPORARY_DIRECTORY.resolve("coil3_disk_cache").toFile().absolutePath
        // Registers the cache directory's volume with the given total, free and available block
        // counts, from which the cache size is derived.
        ShadowStatFs.registerStats(dir, blocks, blocks, blocks)
        return (invoke(0) as RealDiskCache).maxSize
    }

    @Test
    fun diskCacheIsTwoPercentOfTheVolumeClamped() {
        // At 4096-byte blocks, 1000 blocks is 4,096,000 bytes, and 2% of that is 81,920, below the
        // floor, so the size is raised to 10485760. 1,000,000 blocks gives 81,920,000, inside the
        // range. 100,000,000 blocks gives 8,192,000,000, above the ceiling, so it is capped at
        // 262144000.
        assertEquals(10485760L, cacheSize(1000))
        assertEquals((0.02 * 4096 * 1_000_000).toLong(), cacheSize(1_000_000))
        assertEquals(262144000L, cacheSize(100_000_000))
    }

    @Test
    fun errorTexts() {
        mapOf(
            5 to "CompositionLocal LocalLifecycleOwner not present",
            8 to "CompositionLocal LocalSavedStateRegistryOwner not present",
            17 to "LocalNavigatorStateHolder not initialized",
            18 to "TabNavigator not initialized",
        ).forEach { (id, text) -> assertEquals(text, assertThrows(IllegalStateException::class.java) { invoke(id) }.message) }
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun listSerializersRoundTrip() {
        // Ids 10 and 11 return serializers for a list of strings and a list of FileStats. The
        // round trips show plain JSON arrays and the field names id, path and length.
        val names = invoke(10) as KSerializer<List<String>>
        val json = Json.encodeToString(names, listOf("a.mkv", "b.srt"))
        assertEquals("[\"a.mkv\",\"b.srt\"]", json)
        assertEquals(listOf("a.mkv", "b.srt"), Json.decodeFromString(names, json))
        val files = invoke(11) as KSerializer<List<FileStats>>
        val stats = listOf(FileStats(1, "show/e01.mkv", 734003200L), FileStats(2, "show/e01.srt", 51200L))
        val statsJson = Json.encodeToString(files, stats)
        assertEquals("""[{"id":1,"path":"show/e01.mkv","length":734003200},{"id":2,"path":"show/e01.srt","length":51200}]""", statsJson)
        assertEquals(stats, Json.decodeFromString(files, statsJson))
    }

    @Test
    fun windowBackendFollowsTheVendorLevel() {
        // Level 3 gets the level-2 backend and level 0 the base one. Every result is cast to
        // ExtensionWindowBackendApi0, so each backend must be that type or a subtype of it.
        mapOf(9 to ExtensionWindowBackendApi9::class, 3 to ExtensionWindowBackendApi2::class, 0 to ExtensionWindowBackendApi0::class)
            .forEach { (level, type) ->
                TestWindowExtensions.level = level
                assertEquals(type, (invoke(9) as ExtensionWindowBackendApi0)::class)
            }
    }

    @Test
    fun metadataKeepsItsSource() {
        val buffer = ByteBuffer.allocate(4)
        assertSame(buffer, ByteBufferMetadata(buffer).byteBuffer)
        assertEquals("covers/a.png", AssetMetadata("covers/a.png").filePath)
    }
}
