package app.download2

import classify.adapters.BindingLayoutResolver
import com.qw.lvd.R

/**
 * Works exactly like DownEmptyBinder: resolves item_down for a holder. A listener that isn't a
 * Number makes the cast throw.
 */
object DownItemBinder : (Any, Any) -> Any {
    override fun invoke(viewHolder: Any, listener: Any): Any {
        return BindingLayoutResolver.resolveLayout(listener as Number, viewHolder, "\$this\$null", R.layout.item_down)
    }
}
