/*
 * Resolves the view type and receiver against constant 2131492947 through BindingLayoutResolver,
 * casting the result to Int.
 */
package app.home

import classify.adapters.BindingLayoutResolver

class ResourceLookup2131492947B : Function2<Any?, Int, Int>
{
    override fun invoke(receiver: Any?, viewType: Int): Int
    {
        return BindingLayoutResolver.resolve(viewType, receiver, "\$this\$null", 2131492947) as Int
    }
}
