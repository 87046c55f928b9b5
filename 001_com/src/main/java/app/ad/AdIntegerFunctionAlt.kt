/*
 * Function2 that ignores both arguments and returns the Int given at construction.
 */
package app.ad

class AdIntegerFunctionAlt(
    private val value: Int,
) : Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int): Int {
        return value
    }
}
