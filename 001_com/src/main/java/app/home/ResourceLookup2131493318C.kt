/*
 * Passes the view type, receiver and constant 2131493318 to BindingLayoutResolver.resolve,
 * returning the result as Int.
 */
package app.home

import classify.adapters.BindingLayoutResolver

class ResourceLookup2131493318C : Function2<Any?, Int, Int>
{
    override fun invoke(receiver: Any?, viewType: Int): Int
    {
        return BindingLayoutResolver.resolve(viewType, receiver, "\$this\$null", 2131493318) as Int
    }
}
