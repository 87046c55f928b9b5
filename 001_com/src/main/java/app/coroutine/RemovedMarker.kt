/*
 * Wraps a list item to mark it removed, printed as Removed[node].
 */
package app.coroutine

class RemovedMarker(val node: ListItem) {
    override fun toString(): String = "Removed[$node]"
}
