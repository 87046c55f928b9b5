package app.gif

import app.coroutine2.GifEncoder

object GifGlobals {
    /**
     * Created once on first access; Kotlin lazy synchronizes that creation by default.
     */
    @JvmField
    val gifEncoderLazy: Lazy<GifEncoder> = lazy { GifEncoder() }
}
