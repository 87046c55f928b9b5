/*
 * Singleton no-op action for any place that needs a () -> Unit callback.
 */
package app.dialog

object EmptyAction : () -> Unit {
    override fun invoke() { }
}
