/*
 * Casts the second argument to Number and resolves it, with the receiver, against layout id
 * 2131493327.
 */
package app.player

import classify.adapters.BindingLayoutResolver

class PlaySeriesBinderB : (Any, Any) -> Any {
    override fun invoke(receiver: Any, it: Any): Any {
        return BindingLayoutResolver.resolve(it as Number, receiver, "\$this\$null", 2131493327)
    }
}
