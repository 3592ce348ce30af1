/*
 * Describes one file of a torrent (a numeric id, a path and a length) and converts it to and from
 * any kotlinx.serialization format through a hand-written KSerializer. The descriptor fixes the
 * elements id, path and length at indexes 0, 1 and 2. serialize writes them in that order, while
 * deserialize reads them by index in whatever order the decoder reports them, so the descriptor
 * and both methods must keep the same indexes.
 */
package aniyomi.core.common.torrent.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** One file of a torrent as the torrent server lists it. */
data class FileStats(val id: Int, val path: String, val length: Long)

/** The serializer of [FileStats], written out as the serialization plugin would make it. */
object `FileStats$$serializer` : KSerializer<FileStats> {
    /**
     * The serial name and the element names are what formats such as JSON use as keys, so renaming
     * one stops data written earlier from being read.
     */
    override val descriptor = buildClassSerialDescriptor("aniyomi.core.common.torrent.model.FileStats") {
        element<Int>("id")
        element<String>("path")
        element<Long>("length")
    }

    override fun serialize(encoder: Encoder, value: FileStats) = encoder.encodeStructure(descriptor) {
        encodeIntElement(descriptor, 0, value.id)
        encodeStringElement(descriptor, 1, value.path)
        encodeLongElement(descriptor, 2, value.length)
    }

    override fun deserialize(decoder: Decoder): FileStats = decoder.decodeStructure(descriptor) {
        var id: Int? = null
        var path: String? = null
        var length: Long? = null
        // Loops until the decoder reports DECODE_DONE; a field seen twice keeps its last value,
        // and an index outside 0..2 throws.
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> id = decodeIntElement(descriptor, 0)
                1 -> path = decodeStringElement(descriptor, 1)
                2 -> length = decodeLongElement(descriptor, 2)
                CompositeDecoder.DECODE_DONE -> break
                else -> throw SerializationException("Unexpected index $index")
            }
        }
        // A field the input never held is still null here and throws, so all three are required;
        // for example {"id":3,"path":"a.mkv"} fails on length.
        FileStats(
            id ?: throw SerializationException("Field 'id' is required"),
            path ?: throw SerializationException("Field 'path' is required"),
            length ?: throw SerializationException("Field 'length' is required"),
        )
    }
}
