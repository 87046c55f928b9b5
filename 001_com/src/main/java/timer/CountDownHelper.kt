package timer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** A countdown of [seconds] seconds on the main thread; the finish blocks run when it reaches 0. */
class CountDownHelper {
    var seconds = 0L
    private var left = 0L
    private val finishList = mutableListOf<() -> Unit>()
    private var job: Job? = null

    fun finish(block: () -> Unit) = apply { finishList.add(block) }

    fun reset() { left = seconds }

    fun start() {
        cancel()
        job = CoroutineScope(Dispatchers.Main).launch {
            while (left > 0) { delay(1000); left-- }
            finishList.toList().forEach { it() }
        }
    }

    fun cancel() { job?.cancel(); job = null }
}
