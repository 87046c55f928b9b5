/*
 * Segment of a linked list of channel slots that packs its cleaned-slot count and its pointer
 * count into one atomic int. It counts as removed once all maxSlots are cleaned, no pointers
 * remain and a next segment exists. When that happens markCleaned calls remove, and tryIncPointers
 * refuses the segment.
 */
package app.coroutine

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.coroutines.CoroutineContext
import zd.p1

abstract class ChannelSegment<S : ChannelSegment<S>>(
    val id: Long,
    prev: S?,
    pointers: Int
) : ListNode<S>(prev), p1 {
    // the low 16 bits count cleaned slots, the bits above count pointers
    @Volatile
    private var cleanedAndPointers = pointers shl POINTERS_SHIFT
    abstract val maxSlots: Int
    abstract fun onSlotCancelled(index: Int, context: CoroutineContext)
    final override val isRemoved: Boolean
        get() = cleanedAndPointers == maxSlots && next() != null

    /**
     * True means this drop left the segment removable; e.g. maxSlots 32, all cleaned, one pointer:
     * 65568 - 65536 = 32.
     */
    fun tryDecPointers(): Boolean = cleanedAndPointersUpdater.addAndGet(this, -ONE_POINTER_MASK) == maxSlots && next() != null

    fun markCleaned() {
        if (cleanedAndPointersUpdater.incrementAndGet(this) == maxSlots) remove()
    }

    companion object {
        @JvmField
        val cleanedAndPointersUpdater: AtomicIntegerFieldUpdater<ChannelSegment<*>> =
            AtomicIntegerFieldUpdater.newUpdater(ChannelSegment::class.java, "cleanedAndPointers")
    }

    fun tryIncPointers(): Boolean {
        while (true) {
            val cur = cleanedAndPointers
            if (cur == maxSlots && next() != null) return false
            if (cleanedAndPointersUpdater.compareAndSet(this, cur, cur + ONE_POINTER_MASK)) return true
        }
    }
}

internal const val POINTERS_SHIFT = 16
internal const val ONE_POINTER_MASK = 1 shl POINTERS_SHIFT
