/*
 * Two-argument function object that forwards its arguments, swapped, to
 * BindingLayoutResolver.resolve along with fixed extra values.
 */
package app.game

import classify.adapters.BindingLayoutResolver
import kotlin.jvm.internal.Lambda

class ClassSelectorInvoker : Lambda<Int>(2), Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int): Int {
        return BindingLayoutResolver.resolve(p2, p1, "\$this\$null", 2131493037)
    }
}
