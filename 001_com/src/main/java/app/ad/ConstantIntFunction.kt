/*
 * Returns a fixed Int for any two arguments it is called with.
 */
package app.ad

import kotlin.jvm.internal.Lambda

class ConstantIntFunction(val value: Int) : Lambda<Int>(2), Function2<Any, Int, Int> {
    override operator fun invoke(obj: Any, intentId: Int): Int = value
}
