/*
 * Returns the stored integer for any pair of arguments, ignoring both.
 */
package app.update

class ReturnIntLambda(private val value: Int) : Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int): Int = value
}
