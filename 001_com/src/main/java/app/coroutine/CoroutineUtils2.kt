/*
 * Runs a handler for an element that was not delivered and folds any failures into one
 * UndeliveredElementException. callUndeliveredElement starts with no exception and, if one
 * results, passes it with the context to zd.y_2.a. quickSort sorts an inclusive range of an
 * Array<Any?> in place with the given comparator.
 */
package app.coroutine

import kotlin.coroutines.CoroutineContext

/**
 * Invokes [handler] with [element] and passes any exception it throws to the exception handling of [coroutineContext].
 */
fun <E> callUndeliveredElement(
    handler: Function1<E, Unit>,
    element: E,
    coroutineContext: CoroutineContext
) {
    val callUndeliveredElementCatchingException: UndeliveredElementException? =
        handleUndeliveredException(handler, element, null)
    if (callUndeliveredElementCatchingException != null) {
        zd.y_2.a(coroutineContext, callUndeliveredElementCatchingException)
    }
}

/**
 * Invokes [handler] with [element]. A thrown exception is wrapped into a new [UndeliveredElementException]
 * or added as suppressed to [undeliveredElementException].
 */
fun <E> handleUndeliveredException(
    handler: Function1<E, Unit>,
    element: E,
    undeliveredElementException: UndeliveredElementException?
): UndeliveredElementException? {
    try {
        handler.invoke(element)
        // On success, the exception passed in, possibly null, is returned unchanged.
        return undeliveredElementException
    } catch (e: Throwable) {
        // A fresh wrapper is made when there is no exception yet, or when the thrown one is
        // already its cause. In every other case the new throwable is added as suppressed to the
        // existing exception.
        if (undeliveredElementException == null || undeliveredElementException.cause === e) {
            return UndeliveredElementException(
                "Exception in undelivered element handler for $element",
                e
            )
        }
        undeliveredElementException.addSuppressed(e)
        return undeliveredElementException
    }
}

/**
 * Sorts [array] between [from] and [to] (both inclusive). Uses quicksort with a median-of-three pivot
 * and falls back to insertion sort for short ranges or once [depth] reaches zero.
 */
fun quickSort(
    array: Array<Any?>,
    from: Int,
    to: Int,
    comparator: ig.x0_2.b_2,
    depth: Int
) {
    if (from < to) {
        if (depth != 0) {
            val length: Int = to - from
            // Ranges where to - from is 16 or less, and every range once depth is 0, skip
            // partitioning and fall through to the insertion sort below.
            if (length > 16) {
                var pivotIndex: Int = length / 2 + from
                var minIndex: Int
                // Example: values 5, 1, 3 at from, middle and to. minIndex becomes the middle,
                // then 5 compared with 3 is >= 0, so pivotIndex becomes to, the median 3.
                if (comparator.compare(array[from], array[pivotIndex]) > 0) {
                    minIndex = pivotIndex
                } else {
                    minIndex = from
                }
                if (comparator.compare(array[minIndex], array[to]) > 0) {
                    minIndex = to
                }
                if (minIndex != from) {
                    if (minIndex == pivotIndex) {
                        if (comparator.compare(array[from], array[to]) >= 0) {
                            pivotIndex = to
                        } else {
                            pivotIndex = from
                        }
                    } else if (comparator.compare(array[from], array[pivotIndex]) < 0) {
                        pivotIndex = from
                    }
                } else if (comparator.compare(array[pivotIndex], array[to]) >= 0) {
                    pivotIndex = to
                }
                // The pivot is parked at from, so the scans cover from + 1..to, and from keeps the
                // pivot until the final swap.
                val pivot: Any? = array[pivotIndex]
                array[pivotIndex] = array[from]
                array[from] = pivot
                var right: Int = to + 1
                var left: Int = from
                while (true) {
                    // left moves up past elements smaller than the pivot and stops at to. right
                    // moves down past elements not smaller than it and stops at from.
                    left++
                    if (comparator.compare(array[left], pivot) < 0 && left != to) {
                        continue
                    }
                    do {
                        right--
                    } while (comparator.compare(array[right], pivot) >= 0 && right != from)
                    // When the scans cross, the pivot is swapped to right. The halves from..right
                    // and right + 1..to each get depth - 1, which bounds the recursion.
                    if (left >= right) {
                        val swapped: Any? = array[from]
                        array[from] = array[right]
                        array[right] = swapped
                        val nextDepth: Int = depth - 1
                        quickSort(array, from, right, comparator, nextDepth)
                        quickSort(array, right + 1, to, comparator, nextDepth)
                        return
                    }
                    val swapped: Any? = array[left]
                    array[left] = array[right]
                    array[right] = swapped
                }
            }
        }
        // Insertion sort
        for (current in from..to) {
            val value: Any? = array[current]
            var position: Int = current - 1
            // Larger elements shift one slot right. The strict > keeps equal elements in their
            // original order.
            while (position >= from && comparator.compare(array[position], value) > 0) {
                array[position + 1] = array[position]
                position--
            }
            position++
            array[position] = value
        }
    }
}
