/*
 * Two-argument function that disregards receiver and index and yields the stored value.
 */
package app.dialog

class ConstantIntLambdaD(private val value: Int) : (Any, Int) -> Int {
    override fun invoke(receiver: Any, i: Int) = value
}
