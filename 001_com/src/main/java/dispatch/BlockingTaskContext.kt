/*
 * TaskContext that only carries a task mode and does nothing after a task runs.
 */
package dispatch

internal class BlockingTaskContext(override val taskMode: Int): TaskContext {
    override fun afterTask() {}
}
