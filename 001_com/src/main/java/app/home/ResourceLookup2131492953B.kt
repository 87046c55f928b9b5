/*
 * Delegates to BindingLayoutResolver.resolve with constant 2131492953. The Int cast fails at run
 * time on other results.
 */
package app.home

import classify.adapters.BindingLayoutResolver

class ResourceLookup2131492953B : Function2<Any?, Int, Int>
{
    override fun invoke(receiver: Any?, viewType: Int): Int
    {
        return BindingLayoutResolver.resolve(viewType, receiver, "\$this\$null", 2131492953) as Int
    }
}
