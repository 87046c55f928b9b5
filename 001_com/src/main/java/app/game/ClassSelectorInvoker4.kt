/*
 * Two-argument function object that forwards its arguments, swapped, plus fixed values to
 * BindingLayoutResolver.resolve.
 */
package app.game

import classify.adapters.BindingLayoutResolver
import kotlin.jvm.internal.Lambda

class ClassSelectorInvoker4 : Lambda<Int>(2), Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int): Int {
        return BindingLayoutResolver.resolve(p2, p1, "\$this\$null", 2131493037)
    }
}
