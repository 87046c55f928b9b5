/*
 * Casts the second argument to Number and resolves it, with the receiver, against layout
 * item_details_source.
 */
package app.player

import com.qw.lvd.R
import classify.adapters.BindingLayoutResolver

class ResourceLambdaL : (Any, Any) -> Any {
    override fun invoke(receiver: Any, it: Any): Any {
        return BindingLayoutResolver.resolve(it as Number, receiver, "\$this\$null", R.layout.item_details_source)
    }
}
