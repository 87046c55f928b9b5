/*
 * Boolean callback that ignores its argument and does nothing.
 */
package danmu

internal object BooleanConsumer : (Boolean) -> Unit {
    override fun invoke(it: Boolean) = Unit
}
