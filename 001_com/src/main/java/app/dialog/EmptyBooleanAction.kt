/*
 * Singleton no-op callback that accepts a Boolean and discards it.
 */
package app.dialog

object EmptyBooleanAction : (Boolean) -> Unit {
    override fun invoke(value: Boolean) { }
}
