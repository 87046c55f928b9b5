/*
 * Lazily skips the first count elements of a source sequence. Each iterator discards them on its
 * first hasNext or next call, and drop folds chained drops into one.
 */
package sequences

public class DropSequence<T> : Sequence<T> {

    private val source: Sequence<T>
    private val count: Int

    public constructor(sequence: Sequence<T>, count: Int) {
        require(count >= 0) { "count must be non-negative, but was $count." } // <check parameter>
        this.source = sequence
        this.count = count
    }

    fun drop(n: Int): Sequence<T> {
        val s = count + n
        // For example, count 3 and n 2 give a single drop of 5 over source. A sum past
        // Int.MAX_VALUE wraps negative, so the drops are nested instead.
        return if (s < 0)
            DropSequence(this, n)
        else
            DropSequence(source, s)
    }

    override fun iterator(): Iterator<T> = object : Iterator<T> {
        val iterator = source.iterator()
        var left = count

        override fun hasNext(): Boolean {
            // A source shorter than count simply runs dry here, leaving an empty result rather
            // than an error.
            while (left > 0 && iterator.hasNext()) {
                iterator.next()
                left--
            }
            return iterator.hasNext()
        }

        override fun next(): T {
            while (left > 0 && iterator.hasNext()) {
                iterator.next()
                left--
            }
            return iterator.next()
        }
    }
}
