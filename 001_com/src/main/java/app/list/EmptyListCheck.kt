/*
 * Reports true when the captured item list is null or empty.
 */
package app.list

class EmptyListCheck(val items: List<Any?>?) : Function0<Boolean> {
    override fun invoke(): Boolean = items.isNullOrEmpty()
}
