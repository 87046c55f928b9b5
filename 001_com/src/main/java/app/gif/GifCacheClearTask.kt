/*
 * Clears the shared GIF encoder in GifGlobals, creating it first if it was never used.
 */
package app.gif

class GifCacheClearTask {
    fun run() {
        GifGlobals.gifEncoderLazy.value.clear()
    }
}
