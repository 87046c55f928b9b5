/*
 * A Boolean callback that discards its argument and does nothing.
 */
package danmu

object IgnoreBooleanBlock : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
    }
}
