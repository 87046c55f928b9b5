package app.collect

import classify.adapters.BindingLayoutResolver
import com.errpbc.bvh.R
import kotlin.jvm.internal.Lambda

// Item type lambda: always resolves to the user grid item layout.
internal class ColorResolverB() : Lambda<Int>(2), (Any, Int) -> Int {
    /**
     * Same mapping as ColorResolverA: every view type yields the user grid item layout.
     */
    override fun invoke(receiver: Any, viewType: Int): Int {
        return BindingLayoutResolver.resolveViewTypeLayout(viewType, receiver, "\$this\$null", R.layout.user_gird_item)
    }
}
