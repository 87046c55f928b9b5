package coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs blocking or suspending work off the main thread and returns its result to the caller. */
object SuspendRunner {
    suspend fun <T> runSuspend(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.IO, block)
}
