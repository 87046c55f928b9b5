/*
 * Tracks a byte-count transfer and derives a whole percentage from it.
 */
package app.progress2

import android.os.SystemClock

class Progress {
    var currentByteCount = 0L
    var totalByteCount = 0L
    var finish = false

    init {
        SystemClock.elapsedRealtime()
    }

    /**
     * Gives 100 when finished or complete and 0 for an unknown total, and otherwise rounds down,
     * so 1 of 3 gives 33.
     */
    val percent: Int
        get() = if (finish || (totalByteCount > 0L && currentByteCount == totalByteCount)) 100 else {
            if (totalByteCount <= 0L) 0
            else ((currentByteCount * 100) / totalByteCount).toInt()
        }

    override fun toString(): String {
        return "Progress(currentByteCount=$currentByteCount, totalByteCount=$totalByteCount, finish=$finish)"
    }
}
