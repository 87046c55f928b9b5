/*
 * Two-argument function whose result is always value, whatever receiver or index it gets.
 */
package app.dialog

class ConstantIntLambdaG(private val value: Int) : (Any, Int) -> Int {
    override fun invoke(receiver: Any, i: Int) = value
}
