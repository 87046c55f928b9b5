/*
 * String callback that discards its argument; invoking it has no effect.
 */
package danmu

internal object StringNoOpConsumer : (String) -> Unit {
    override fun invoke(it: String) = Unit
}
