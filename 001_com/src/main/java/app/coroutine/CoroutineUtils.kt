/*
 * Utilities for running an undelivered-element handler and for sorting part of an array in place.
 * deliverUndelivered reports a handler failure by passing the wrapped exception and the context to
 * zd.y.a.
 */
package app.coroutine

import kotlin.coroutines.CoroutineContext

object CoroutineUtils {
    fun deliverUndelivered(handler: (Any?) -> Unit, element: Any?, context: CoroutineContext) {
        val ex = callUndeliveredHandler(handler, element, null)
        if (ex != null) {
            zd.y.a(context, ex)
        }
    }

    /**
     * Returns a new UndeliveredException when no exception is given or the failure is already its
     * cause. Otherwise it attaches the failure as suppressed and returns the given exception, so
     * repeated calls gather failures into one exception. Without a failure the given value,
     * possibly null, is returned.
     */
    fun callUndeliveredHandler(handler: (Any?) -> Unit, element: Any?, exception: UndeliveredException?): UndeliveredException? {
        try {
            handler(element)
        } catch (e: Throwable) {
            if (exception == null || exception.cause === e) {
                return UndeliveredException("Exception in undelivered element handler for $element", e)
            } else {
                exception.addSuppressed(e)
            }
        }
        return exception
    }

    // Quicksort with a median-of-three pivot; falls back to insertion sort for small ranges
    // or once the recursion depth limit is used up.
    fun sortRange(array: Array<Any?>, low: Int, high: Int, comparator: Comparator<Any?>, depthLimit: Int) {
        // Both bounds are inclusive; empty and single-element ranges return at once.
        if (low >= high) {
            return
        }
        if (depthLimit != 0) {
            val size = high - low
            // size is high - low, so ranges of up to 17 elements go to insertion sort; e.g. low 0,
            // high 16 gives size 16.
            if (size > 16) {
                val mid = size / 2 + low
                // index of the smallest of the first, middle and last element
                var minIndex = if (comparator.compare(array[low], array[mid]) > 0) mid else low
                if (comparator.compare(array[minIndex], array[high]) > 0) {
                    minIndex = high
                }
                // the median of the three becomes the pivot
                var pivotIndex = mid
                if (minIndex != low) {
                    if (minIndex == mid) {
                        pivotIndex = if (comparator.compare(array[low], array[high]) >= 0) high else low
                    } else if (comparator.compare(array[low], array[mid]) < 0) {
                        pivotIndex = low
                    }
                } else if (comparator.compare(array[mid], array[high]) >= 0) {
                    pivotIndex = high
                }
                // Moving the pivot to low lets both scans run over low + 1..high and put it back
                // at the split point later.
                val pivot = array[pivotIndex]
                array[pivotIndex] = array[low]
                array[low] = pivot
                var right = high + 1
                var left = low
                while (true) {
                    left++
                    if (comparator.compare(array[left], pivot) < 0 && left != high) {
                        continue
                    }
                    do {
                        right--
                    } while (comparator.compare(array[right], pivot) >= 0 && right != low)
                    // When the scans cross, swapping low with right places the pivot between the
                    // two sides, each then sorted with one less depth.
                    if (left >= right) {
                        val t = array[low]
                        array[low] = array[right]
                        array[right] = t
                        sortRange(array, low, right, comparator, depthLimit - 1)
                        sortRange(array, right + 1, high, comparator, depthLimit - 1)
                        return
                    }
                    val t = array[left]
                    array[left] = array[right]
                    array[right] = t
                }
            }
        }
        var i = low
        while (i <= high) {
            val t = array[i]
            var j = i - 1
            // Strict > 0 keeps equal elements in their original order.
            while (j >= low && comparator.compare(array[j], t) > 0) {
                array[j + 1] = array[j]
                j--
            }
            array[j + 1] = t
            i++
        }
    }
}
