/*
 * Makes the same call with the same constant as ActivityTypeLayout, so both return the same Int.
 */
package classify.adapters

import kotlin.jvm.internal.Lambda

internal class ActivityTypeSelectedLayout : Lambda<Int>(2), Function2<Any?, Int, Int> {
    override fun invoke(obj: Any?, i: Int): Int = BindingLayoutResolver.resolve(i, obj, "\$this\$null", 2131492963)
}
