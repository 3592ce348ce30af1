/*
 * Wraps one ByteBuffer as ImageLoaders metadata, storing the caller's buffer reference, so
 * position and limit changes made through either holder are seen by both.
 */
package coil3.decode;

import coil.ImageLoaders;

import java.nio.ByteBuffer;

public final class ByteBufferMetadata extends ImageLoaders {
    public final ByteBuffer byteBuffer;

    public ByteBufferMetadata(ByteBuffer byteBuffer) {
        this.byteBuffer = byteBuffer;
    }
}
