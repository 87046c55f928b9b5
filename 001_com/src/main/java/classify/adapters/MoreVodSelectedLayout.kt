/*
 * Makes the same call with the same constant as MoreVodLayout, so both return the same Int.
 */
package classify.adapters

import kotlin.jvm.internal.Lambda

internal class MoreVodSelectedLayout : Lambda<Int>(2), Function2<Any?, Int, Int> {
    override fun invoke(obj: Any?, i: Int): Int = BindingLayoutResolver.resolve(i, obj, "\$this\$null", 2131493260)
}
