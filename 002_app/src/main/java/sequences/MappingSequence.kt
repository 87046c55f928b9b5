package sequences

/**
 * A sequence which returns the results of applying [transformer] function to the values in
 * the underlying [sequence].
 */
internal class MappingSequence<T, R>(
        private val sequence: Sequence<T>,
        private val transformer: (T) -> R) : Sequence<R> {
    override fun iterator(): Iterator<R> = object : Iterator<R> {
        // The transformer runs once per next call; hasNext never invokes it.
        val iterator = sequence.iterator()
        override fun next(): R {
            return transformer(iterator.next())
        }

        override fun hasNext(): Boolean {
            return iterator.hasNext()
        }
    }
}
