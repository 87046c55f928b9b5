package app.coroutine

/**
 * Wraps a node that has been removed.
 */
class RemovedMarker2(
    node: LockFreeNode
) {
    @JvmField
    val node: LockFreeNode

    init { this.node = node }

    override fun toString(): String {
        // Prints as "Removed[" followed by the wrapped node's text and "]".
        return "Removed[${node}]"
    }
}
