/*
 * Two-argument function object that passes its arguments in reverse order, with fixed values, to
 * BindingLayoutResolver.resolve.
 */
package app.game

import classify.adapters.BindingLayoutResolver
import kotlin.jvm.internal.Lambda

class ClassSelectorInvoker3 : Lambda<Int>(2), Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int): Int {
        return BindingLayoutResolver.resolve(p2, p1, "\$this\$null", 2131493037)
    }
}
