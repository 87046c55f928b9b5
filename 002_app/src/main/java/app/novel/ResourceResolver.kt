/*
 * Passes its arguments to BindingLayoutResolver.resolveLayout, with the second cast to Number,
 * plus a fixed layout id.
 */
package app.novel

import classify.adapters.BindingLayoutResolver

internal class ResourceResolver : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return BindingLayoutResolver.resolveLayout(p2 as Number, p1, "\$this\$null", 2131493350)
    }
}
