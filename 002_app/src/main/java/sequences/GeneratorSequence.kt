package sequences

import java.util.NoSuchElementException

/**
 * A sequence which wraps an initial value and transforms it with [getNextValue] to
 * compute and return a next value or returns `null` if the sequence should end.
 *
 * @param seedFunction A function which computes the initial value of the sequence.
 * @param getNextValue A function that takes the previous value of the sequence and returns the next value or `null` if the sequence is ended.
 */
internal class GeneratorSequence<T : Any>(private val seedFunction: () -> T?, private val getNextValue: (T) -> T?) : Sequence<T> {
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        // Starting at -2 means the seed is computed lazily, once, on the first hasNext or next
        // call.
        var nextState: Int = -2 // -2 for initial unknown, -1 for next unknown, 0 for done, 1 for continue
        var nextValue: T? = null

        private fun calcNext() {
            // nextValue!! holds here because state -1 is only set after a non-null value was
            // returned.
            nextValue = if (nextState == -2) seedFunction() else getNextValue(nextValue!!)
            nextState = if (nextValue == null) 0 else 1
        }

        override fun next(): T {
            // State 0 is final: once a null ends the sequence, nothing is computed again.
            if (nextState < 0)
                calcNext()

            if (nextState == 0)
                throw NoSuchElementException()
            // Non-null here, because state 1 is only set for a non-null value.
            val result = nextValue as T

            // Do not clean nextValue to null, the next value is computed from it.
            nextState = -1
            return result
        }

        override fun hasNext(): Boolean {
            if (nextState < 0)
                calcNext()
            return nextState == 1
        }
    }
}
