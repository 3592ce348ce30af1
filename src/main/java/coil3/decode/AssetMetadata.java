/*
 * Wraps one file path, set once at construction, as ImageLoaders metadata.
 */
package coil3.decode;

import coil.ImageLoaders;

public final class AssetMetadata extends ImageLoaders {
    public final String filePath;

    public AssetMetadata(String filePath) {
        this.filePath = filePath;
    }
}
