/*
 * Task that wraps a plain Runnable. run executes the block and then calls the context's afterTask,
 * even if the block throws.
 */
package dispatch

import zd.c0_2

internal class TaskRunnable(
    @JvmField val block: Runnable,
    submissionTime: Long,
    taskContext: TaskContext
): Task(submissionTime, taskContext) {
    override fun run() {
        try {
            block.run()
        } finally {
            taskContext.afterTask()
        }
    }

    override fun toString() =
        "Task[" + block.javaClass.simpleName + '@' + c0_2.a(block) + ", " + submissionTime + ", " + taskContext + ']'
}
