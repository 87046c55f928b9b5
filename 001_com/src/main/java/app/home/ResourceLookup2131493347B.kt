/*
 * Calls BindingLayoutResolver.resolve with the view type, receiver and fixed constant 2131493347,
 * then casts to Int.
 */
package app.home

import classify.adapters.BindingLayoutResolver

class ResourceLookup2131493347B : Function2<Any?, Int, Int>
{
    override fun invoke(receiver: Any?, viewType: Int): Int
    {
        return BindingLayoutResolver.resolve(viewType, receiver, "\$this\$null", 2131493347) as Int
    }
}
