/*
 * Returns the constructor's integer for any pair of arguments passed in.
 */
package app.update

import kotlin.jvm.internal.Lambda

class ConstantIntLambdaF(private val value: Int) : Lambda<Int>(2), Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int): Int {
        return value
    }
}
