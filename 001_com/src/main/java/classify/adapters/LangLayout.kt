/*
 * Maps a model and position to an Int through BindingLayoutResolver, using a fixed constant.
 */
package classify.adapters

import kotlin.jvm.internal.Lambda

internal class LangLayout : Lambda<Int>(2), Function2<Any?, Int, Int> {
    override fun invoke(obj: Any?, i: Int): Int = BindingLayoutResolver.resolve(i, obj, "\$this\$null", 2131492961)
}
