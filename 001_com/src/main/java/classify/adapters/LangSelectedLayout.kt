/*
 * Makes the same call with the same constant as LangLayout, so both return the same Int.
 */
package classify.adapters

import kotlin.jvm.internal.Lambda

internal class LangSelectedLayout : Lambda<Int>(2), Function2<Any?, Int, Int> {
    override fun invoke(obj: Any?, i: Int): Int = BindingLayoutResolver.resolve(i, obj, "\$this\$null", 2131492961)
}
