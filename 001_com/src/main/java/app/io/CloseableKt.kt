/*
 * Closes a possibly null Closeable after a block. A null receiver does nothing, and when the block
 * failed with cause, any close error is added to cause as suppressed.
 */
package app.io

import java.io.Closeable

@SinceKotlin("1.1")
@PublishedApi
internal fun Closeable?.closeFinally(cause: Throwable?) = when {
    this == null -> {}
    cause == null -> close()
    else ->
        try {
            close()
        } catch (closeException: Throwable) {
            cause.addSuppressed(closeException)
        }
}
