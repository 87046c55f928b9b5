/*
 * Predicate on a BindingAdapter that returns true for every adapter.
 */
package app.list

import com.drake.brv.BindingAdapter

object BindingAdapterAlwaysTrue : Function1<BindingAdapter, Boolean> {
    override fun invoke(adapter: BindingAdapter): Boolean {
        return true
    }
}
