/*
 * Ring of 128 task slots indexed by ever-growing producer and consumer counters, each masked with
 * 127. offer adds at the producer end, poll removes the oldest task by CAS on the consumer
 * counter, and trySteal clears one chosen slot when its mode matches. blockingTasksInBuffer counts
 * queued tasks whose taskMode is 1.
 */
package dispatch

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceArray
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

internal class WorkQueue {
    val tasks = AtomicReferenceArray<Task?>(128)
    @Volatile private var lastScheduledTask: Any? = null
    @Volatile private var producerIndex = 0
    @Volatile private var consumerIndex = 0
    @Volatile private var blockingTasksInBuffer = 0

    fun offer(task: Task): Task?{
        val size = producerIndexUpdater.get(this) - consumerIndexUpdater.get(this)
        // At most 127 of the 128 slots are used. For example, producer 130 and consumer 3 give a
        // size of 127, so the task is handed back unqueued.
        if (size == 127) {
            return task
        }

        if (task.taskContext.taskMode == 1) {
            blockingTasksInBufferUpdater.incrementAndGet(this)
        }

        // Masking wraps the counter onto a slot, so 130 and 127 gives 2. The loop then waits until
        // the earlier occupant of that slot has been cleared.
        val index = producerIndexUpdater.get(this) and 127
        while (tasks.get(index) != null) {
            Thread.yield()
        }
        tasks.lazySet(index, task)
        producerIndexUpdater.incrementAndGet(this)
        return null
    }

    fun poll(): Task? {
        while (true) {
            val loose = consumerIndexUpdater.get(this)
            val tail = producerIndexUpdater.get(this)
            if (tail - loose == 0) {
                return null
            }

            val headIndex = loose and 127
            // Only the thread whose CAS wins takes this slot. A null slot, such as one emptied by
            // trySteal, makes that thread retry at the next index.
            if (consumerIndexUpdater.compareAndSet(this, loose, loose + 1)) {
                val value = tasks.getAndSet(headIndex, null)
                if (value == null) continue

                if (value.taskContext.taskMode == 1) {
                    blockingTasksInBufferUpdater.decrementAndGet(this)
                }
                return value
            }
        }
    }

    fun trySteal(index: Int, blocking: Boolean): Task? {
        val i = index and 127
        val task = tasks.get(i)
        // Comparing (taskMode == 1) with blocking means a blocking steal takes only blocking
        // tasks, and the reverse.
        if (task != null && (task.taskContext.taskMode == 1) == blocking) {
            var success: Boolean

            // The CAS retries only while the slot still holds the same task. If another thread
            // took or replaced it, the steal returns null.
            do {
                success = tasks.compareAndSet(i, task, null)
                if (success) {
                    break
                }
            } while (tasks.get(i) === task)

            if (success) {
                if (blocking) {
                    blockingTasksInBufferUpdater.decrementAndGet(this)
                }
                return task
            }
        }
        return null
    }

    companion object {
        @JvmField
        val lastScheduledTaskUpdater: AtomicReferenceFieldUpdater<WorkQueue, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(
                WorkQueue::class.java, Any::class.java,
                "lastScheduledTask"
            )

        @JvmField
        val producerIndexUpdater: AtomicIntegerFieldUpdater<WorkQueue> =
            AtomicIntegerFieldUpdater.newUpdater(WorkQueue::class.java, "producerIndex")
        @JvmField
        val consumerIndexUpdater: AtomicIntegerFieldUpdater<WorkQueue> =
            AtomicIntegerFieldUpdater.newUpdater(WorkQueue::class.java, "consumerIndex")
        @JvmField
        val blockingTasksInBufferUpdater: AtomicIntegerFieldUpdater<WorkQueue> =
            AtomicIntegerFieldUpdater.newUpdater(WorkQueue::class.java, "blockingTasksInBuffer")
    }
}
