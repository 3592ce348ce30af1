// Stand-in for Coil 3 GIF (coil3.gif.internal): the service-loader target that adds the GIF decoder.
package coil3.gif.internal

class GifDecoderServiceLoaderTarget
