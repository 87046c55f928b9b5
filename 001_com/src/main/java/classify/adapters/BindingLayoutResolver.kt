package classify.adapters

/**
 * What the decompiled BRV item-type lambdas ({ R.layout.x }) call: each member answers the layout
 * of the item, whatever the position and model.
 */
object BindingLayoutResolver {
    @JvmStatic fun resolve(position: Any?, model: Any?, name: String, layout: Int): Int = layout
    @JvmStatic fun resolveLayout(position: Any?, model: Any?, name: String, layout: Int): Int = layout
    @JvmStatic fun resolveViewTypeLayout(position: Any?, model: Any?, name: String, layout: Int): Int = layout
    @JvmStatic fun selectBindingLayout(position: Any?, model: Any?, name: String, layout: Int): Int = layout
    @JvmStatic fun layoutId(position: Any?, model: Any?, name: String, layout: Int): Int = layout
}
