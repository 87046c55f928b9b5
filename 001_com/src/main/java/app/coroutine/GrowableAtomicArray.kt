/*
 * Atomic reference array that grows on write. Reads past the end return null, and a write past the
 * end copies into a larger array, then publishes it through the volatile field.
 */
package app.coroutine

import java.util.concurrent.atomic.AtomicReferenceArray
import kotlin.math.max

class GrowableAtomicArray<T>(initCapacity: Int) {
    @Volatile
    private var array: AtomicReferenceArray<T> = AtomicReferenceArray<T>(initCapacity)

    fun size(): Int = array.length()

    fun getOrNull(index: Int): T? {
        val arr = array
        return if (index < arr.length()) arr[index] else null
    }

    @Suppress("UNCHECKED_CAST")
    fun setGrowing(index: Int, value: Any?) {
        val arr = array
        val curSize = arr.length()
        if (index < curSize) {
            arr[index] = value as T
        } else {
            // At least doubles; e.g. length 4 and index 9 give max(10, 8) = 10.
            val newSize = max(index + 1, curSize * 2)
            val newArr = AtomicReferenceArray<T>(newSize)
            for (i in 0 until curSize) {
                newArr[i] = arr[i]
            }
            newArr[index] = value as T
            array = newArr
        }
    }
}
