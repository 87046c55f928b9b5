/*
 * Consumes three values by casting each to `Number` and converting to Int in order, then discards
 * them.
 */
package app.reader.settings

object NoOpIntTripleConsumer : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(first: Any?, second: Any?, third: Any?) {
        (first as Number).toInt()
        (second as Number).toInt()
        (third as Number).toInt()
    }
}
