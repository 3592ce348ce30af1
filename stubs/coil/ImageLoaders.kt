// Stand-in for Coil (coil): the base of what an image source says about itself.
package coil

/** Metadata of an image source, such as its asset path or buffer. */
abstract class ImageLoaders
