package classify.adapters

/** Item layout lookups of list adapters: every model and position of a type takes the given layout. */
object BindingLayoutResolver {
    fun resolve(position: Number, model: Any?, name: String, layout: Int): Int = layout
}
