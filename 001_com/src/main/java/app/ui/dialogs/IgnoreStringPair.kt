/*
 * Accepts two strings and does nothing with them, acting as a no-op callback.
 */
package app.ui.dialogs

internal object IgnoreStringPair : (String, String) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") first: String, @Suppress("UNUSED_PARAMETER") second: String) {}
}
