/*
 * Adapts a sequence to Iterable, with each iterator call delegating to the sequence's iterator.
 */
package sequences

internal class SequenceIterable<T>(private val sequence: Sequence<T>) : Iterable<T> {
    override fun iterator(): Iterator<T> = sequence.iterator()
}
