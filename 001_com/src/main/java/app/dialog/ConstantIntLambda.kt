/*
 * Two-argument function that ignores its receiver and index and always returns value.
 */
package app.dialog

class ConstantIntLambda(private val value: Int) : (Any, Int) -> Int {
    override fun invoke(receiver: Any, i: Int) = value
}
