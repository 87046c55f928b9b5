/*
 * Consumes a value by casting it to `Number` and converting it to Int, then discards it.
 */
package app.reader.settings

object NoOpIntConsumer : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        (value as Number).toInt()
    }
}
