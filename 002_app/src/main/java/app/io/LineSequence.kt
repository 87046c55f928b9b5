package app.io

import java.io.BufferedReader
import java.util.NoSuchElementException

/**
 * A [Sequence] that yields the lines of a [BufferedReader].
 */
class LineSequence(val reader: BufferedReader) : Sequence<String> {
    /**
     * Iterators share one reader, so a second iteration continues where the first stopped.
     */
    override fun iterator(): Iterator<String> = LineIterator()

    /**
     * Iterator that reads one line ahead and keeps it until [next] hands it out.
     */
    inner class LineIterator : Iterator<String> {
        private var line: String? = null
        private var done: Boolean = false

        override fun hasNext(): Boolean {
            // It reads only when nothing is buffered; done prevents further reads once readLine
            // returns null.
            if (line == null && !done) {
                line = reader.readLine()
                if (line == null) {
                    done = true
                }
            }
            return line != null
        }

        override fun next(): String {
            if (!hasNext()) {
                throw NoSuchElementException()
            }
            val answer = line
            // Clearing makes the next hasNext read a fresh line.
            line = null
            return answer!!
        }
    }
}
