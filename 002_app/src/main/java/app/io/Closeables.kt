package app.io

import java.io.Closeable

/** Closes a [Closeable], suppressing possible exception or error thrown by [Closeable.close] function when it's being closed due to some other [cause] exception occurred. */
fun Closeable?.closeFinally(cause: Throwable?) = when {
    this == null -> {}
    // With no cause, a close failure propagates to the caller.
    cause == null -> close()
    else ->
        try {
            close()
        } catch (closeException: Throwable) {
            // The original cause stays primary; the close failure rides along as suppressed.
            cause.addSuppressed(closeException)
        }
}
