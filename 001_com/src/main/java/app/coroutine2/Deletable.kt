/*
 * Declares one delete operation that takes an AsyncResultHandler and returns a Boolean.
 */
package app.coroutine2

interface Deletable {
    fun delete(lifecycle: AsyncResultHandler<*>): Boolean
}
