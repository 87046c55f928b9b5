package app.gif

/** The GIF frame encoder GifCreateTask2 writes with. */
typealias FrameEncoder = app.coroutine2.GifEncoder
