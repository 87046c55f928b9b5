/*
 * Boolean callback with an empty body, so every call does nothing.
 */
package app.update

object NoOpBooleanLambda : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {}
}
