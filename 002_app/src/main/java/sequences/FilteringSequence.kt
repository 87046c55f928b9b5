package sequences

import java.util.NoSuchElementException

/**
 * A sequence which filters out elements of the underlying sequence from the stream
 * based on a predicate.
 *
 * [sendWhen] is always `false`, so elements for which the predicate is `true` are
 * omitted.
 */
internal class FilteringSequence<T>(
    private val source: Sequence<T>,
    private val predicate: (T) -> Boolean
) : Sequence<T> {
    private val sendWhen: Boolean = false

    override fun iterator(): Iterator<T> = object : Iterator<T> {
        val iterator = source.iterator()
        // -1 -> next element not computed yet
        //  0 -> no more elements
        //  1 -> nextElement already fetched
        var state = -1
        // Holds the element fetched by calcNext until next() hands it out; it is meaningful only
        // while state is 1.
        var nextItem: T? = null

        private fun calcNext() {
            // Consumes source elements until one matches; once the source is exhausted the state
            // stays 0 and the source is not asked again.
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (predicate(item) == sendWhen) {
                    nextItem = item
                    state = 1
                    return
                }
            }
            state = 0
        }

        override fun next(): T {
            if (state == -1)
                calcNext()
            if (state == 0)
                throw NoSuchElementException()
            val result = nextItem
            // Cleared so the iterator no longer holds a reference to the element it returned.
            nextItem = null
            state = -1
            // Unchecked because T may be nullable, so a null element cannot be rejected with !!.
            @Suppress("UNCHECKED_CAST")
            return result as T
        }

        override fun hasNext(): Boolean {
            if (state == -1)
                calcNext()
            return state == 1
        }
    }
}
