/*
 * Chain segment built on z that owns one AtomicReferenceArray of k.f slots, and f() reports that
 * same size.
 */
package concurrent.semaphore

import app.coroutine.z
import java.util.concurrent.atomic.AtomicReferenceArray
import kotlin.coroutines.CoroutineContext

class SemaphoreSegment(id: Long, prev: SemaphoreSegment?, pointers:Int) : z<SemaphoreSegment>(id, prev, pointers) {
    val slots: AtomicReferenceArray<Any?> = AtomicReferenceArray(k.f)

    override fun f(): Int = k.f

    override fun g(index: Int, context: CoroutineContext) {
        // Overwrites the slot at index with k.e, then calls h(); context is not used.
        slots[index] = k.e
        h()
    }

    override fun toString() = "SemaphoreSegment[id=$c, hashCode=${hashCode()}]"
}
