/*
 * Passes index and receiver, in swapped order, to BindingLayoutResolver.resolve together with a
 * fixed string and integer.
 */
package app.collect

import classify.adapters.BindingLayoutResolver
import kotlin.jvm.internal.Lambda

class ColorResolverB : Lambda<Any?>(2), Function2<Any, Number, Any?> {
    override fun invoke(receiver: Any, index: Number): Any? {
        return BindingLayoutResolver.resolve(index, receiver, "\$this\$null", 2131493382)
    }
}
