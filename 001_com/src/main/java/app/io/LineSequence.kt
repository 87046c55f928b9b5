/*
 * Lazily exposes a BufferedReader's lines as a Sequence. Each iterator reads one line ahead into
 * nextValue in hasNext and hands it out in next. Once readLine returns null, done stays set. Every
 * iterator shares the one reader, so a second pass continues from the reader's current position.
 */
package app.io

import java.io.BufferedReader
import java.util.NoSuchElementException

internal class LineSequence(private val reader: BufferedReader) : Sequence<String> {

    override fun iterator(): Iterator<String> = object : Iterator<String> {
        private var nextValue: String? = null
        private var done = false

        override fun hasNext(): Boolean {
            // Repeated hasNext calls read at most one line, because a held value or the done flag
            // skips the read.
            if (nextValue == null && !done) {
                nextValue = reader.readLine()
                if (nextValue == null) done = true
            }
            return nextValue != null
        }

        override fun next(): String {
            if (!hasNext()) throw NoSuchElementException()
            val answer = nextValue
            nextValue = null
            return answer as String
        }
    }
}
