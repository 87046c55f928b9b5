/*
 * Sets a divider of width 1, drawn as a solid ColorDrawable whose color is read from a resource
 * id.
 */
package app.search

import android.graphics.drawable.ColorDrawable
import com.drake.brv.DefaultDecoration
import resource.ResourceUtils

/**
 * 宽度为 1 的纯色分割线装饰器。
 */
internal object SearchResultDivider : (DefaultDecoration) -> Unit {

    override fun invoke(decoration: DefaultDecoration) {
        decoration.setDivider(1, true)
        val color = ResourceUtils.getColor(2131099727)
        decoration.setDrawable(ColorDrawable(color))
    }
}
