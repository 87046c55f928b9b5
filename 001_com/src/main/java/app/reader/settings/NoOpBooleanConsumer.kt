/*
 * Consumes a value by casting it to `Boolean` and discards it, so null or a non-Boolean fails the
 * cast.
 */
package app.reader.settings

object NoOpBooleanConsumer : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        value as Boolean
    }
}
