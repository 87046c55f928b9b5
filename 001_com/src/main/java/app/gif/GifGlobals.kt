package app.gif

import app.coroutine2.GifEncoder

object GifGlobals {
    /**
     * Created once on first access; Kotlin lazy synchronizes that creation by default.
     */
    @JvmField
    val gifEncoderLazy: Lazy<GifEncoder> = lazy { GifEncoder() }

    /** The GIF tasks running; a new capture cancels the previous one. */
    @JvmField
    val taskGroup = app.coroutine2.TaskGroup()
}
