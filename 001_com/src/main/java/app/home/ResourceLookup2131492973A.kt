/*
 * Passes the view type, receiver and constant 2131492973 to BindingLayoutResolver.resolve,
 * returning the result as Int.
 */
package app.home

import classify.adapters.BindingLayoutResolver

class ResourceLookup2131492973A : Function2<Any?, Int, Int>
{
    override fun invoke(receiver: Any?, viewType: Int): Int
    {
        return BindingLayoutResolver.resolve(viewType, receiver, "\$this\$null", 2131492973) as Int
    }
}
