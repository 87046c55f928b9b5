/*
 * Holds a growable array of references in a volatile AtomicReferenceArray. getAt returns null past
 * the end. putAt writes in place, or past the end copies into a larger array and swaps it in.
 */
package app.coroutine

import java.util.concurrent.atomic.AtomicReferenceArray

class AtomicSegmentArray<T>(size: Int) {
    @Volatile
    private var array: AtomicReferenceArray<T?> = AtomicReferenceArray(size)

    public fun size(): Int {
        return array.length()
    }

    public fun getAt(i: Int): T? {
        val array: AtomicReferenceArray<T?> = this.array
        if (i < array.length()) {
            return array.get(i)
        }
        return null
    }

    @Suppress("UNCHECKED_CAST")
    public fun putAt(i: Int, newValue: ge.a_2.a_3) {
        val array: AtomicReferenceArray<T?> = this.array
        val length: Int = array.length()
        if (i < length) {
            array.set(i, newValue as T)
        } else {
            val capacity: Int = length * 2
            // Example: length 4 and i 5 give 8 slots, while i 10 gives 11.
            val newArray = AtomicReferenceArray<T?>(if (i + 1 < capacity) capacity else i + 1)
            for(j in 0 until length) {
                newArray.set(j, array.get(j))
            }
            newArray.set(i, newValue as T)
            this.array = newArray
        }
    }
}
