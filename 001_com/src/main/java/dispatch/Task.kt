/*
 * Runnable with a submission time and a context; it defaults to time 0 and NON_BLOCKING.
 */
package dispatch

@PublishedApi
internal abstract class Task(
    var submissionTime: Long,
    var taskContext: TaskContext
): Runnable {
    constructor() : this(0, NON_BLOCKING)
}
