package app.coroutine2

/** Tasks started together; clear() cancels and forgets them all. */
class TaskGroup : Deletable {
    private val tasks = mutableListOf<AsyncResultHandler<*>>()

    @Synchronized
    fun add(task: AsyncResultHandler<*>) = tasks.add(task)

    @Synchronized
    override fun delete(lifecycle: AsyncResultHandler<*>) = tasks.remove(lifecycle)

    @Synchronized
    fun clear() {
        tasks.forEach { it.job.cancel() }
        tasks.clear()
    }
}
