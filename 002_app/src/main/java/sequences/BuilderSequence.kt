package sequences

import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

/**
 * A sequence that supports building sequence elements sequentially by
 * calling [yield] and [yieldAll] functions from a suspending [block].
 */
internal class BuilderSequence<T>(private val block: suspend SequenceBuilder<T>.() -> Unit) : Sequence<T> {
    /**
     * Each call creates a new coroutine without starting it, so every iteration runs block again
     * from the start.
     */
    override fun iterator(): Iterator<T> {
        val iterator = SequenceBuilderIterator<T>()
        // The iterator is both the receiver of the block and the continuation resumed when it completes.
        iterator.nextStep = block.createCoroutineUnintercepted(iterator, iterator)
        return iterator
    }
}
