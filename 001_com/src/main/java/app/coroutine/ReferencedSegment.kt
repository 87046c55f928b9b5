/*
 * A linked-list segment that packs two counters into the atomic int cleanedAndPointers. The
 * pointer count sits in bits 16 and up, and the low 16 bits count what incrementPointers adds. The
 * segment counts as removed only when the whole value equals maxSlots, meaning zero pointers and a
 * full low count, and a next node exists. Example: startPointers 2 gives 131072; after two
 * tryDecrementPointers calls and maxSlots increments, it reaches maxSlots. The low count must stay
 * below 65536 or it carries into the pointer bits.
 */
package app.coroutine

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

import kotlin.coroutines.CoroutineContext

import zd.p1_2

abstract class ReferencedSegment<S : ReferencedSegment<S>> constructor(
    @JvmField val segmentId: Long,
    prev: S?,
    startPointers: Int
) : ListNode<S>(prev), p1_2 {

    @Volatile
    private var cleanedAndPointers = startPointers shl POINTERS_SHIFT

    abstract val maxSlots: Int

    override val isRemoved: Boolean
        get() = CLEANED_AND_POINTERS_UPDATER.get(this) == maxSlots && getNext() != null


    fun tryDecrementPointers(): Boolean {
        val updated: Int =
            CLEANED_AND_POINTERS_UPDATER.addAndGet(this, -(1 shl POINTERS_SHIFT))
        // True means this decrement left the segment removed, which the caller must handle.
        return updated == maxSlots && getNext() != null
    }

    fun incrementPointers() {
        if (CLEANED_AND_POINTERS_UPDATER.incrementAndGet(this) == maxSlots) {
            remove()
        }
    }

    fun tryIncrementPointers(): Boolean {
        while (true) {
            val pointersAndCleaned: Int = cleanedAndPointers
            // Refuses once removed. The loop retries when another thread changed the value between
            // the read and compareAndSet.
            if (pointersAndCleaned == maxSlots && getNext() != null) return false
            val updated: Int = pointersAndCleaned + (1 shl POINTERS_SHIFT)
            if (CLEANED_AND_POINTERS_UPDATER.compareAndSet(
                    this,
                    pointersAndCleaned,
                    updated
                    )
            ) return true
        }
    }

    abstract fun cleanup(index: Int, context: CoroutineContext)

    companion object {
        private const val POINTERS_SHIFT = 16

        @JvmField
        val CLEANED_AND_POINTERS_UPDATER: AtomicIntegerFieldUpdater<ReferencedSegment<*>> =
            AtomicIntegerFieldUpdater.newUpdater(
                ReferencedSegment::class.java,
                "cleanedAndPointers"
            )
    }
}
