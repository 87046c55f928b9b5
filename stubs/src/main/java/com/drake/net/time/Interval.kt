// Stand-in for drake Net's Interval: a count up from 0 to [end] (without an end, for ever), one tick per [unit], on the main thread; subscribers get each count (the time gone: callers show end minus it), finish blocks run at [end].
package com.drake.net.time

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.Closeable
import java.util.concurrent.TimeUnit

open class Interval(val end: Long, val unit: TimeUnit) : Closeable {
    constructor(unit: TimeUnit) : this(-1, unit)

    private val subscribeList = mutableListOf<Interval.(Long) -> Unit>()
    private val finishList = mutableListOf<Interval.(Long) -> Unit>()
    private var job: Job? = null
    var count = 0L
        private set

    fun subscribe(block: Interval.(Long) -> Unit): Interval { subscribeList.add(block); return this }
    fun finish(block: Interval.(Long) -> Unit): Interval { finishList.add(block); return this }

    fun start(): Interval {
        if (job?.isActive == true) return this
        job = CoroutineScope(Dispatchers.Main).launch {
            subscribeList.toList().forEach { it(count) }
            while (end < 0 || count < end) {
                delay(unit.toMillis(1))
                count++
                subscribeList.toList().forEach { it(count) }
            }
            finishList.toList().forEach { it(count) }
        }
        return this
    }

    fun pause() { job?.cancel(); job = null }
    fun resume() = start()
    fun cancel() { job?.cancel(); job = null }
    fun stop() { cancel(); finishList.toList().forEach { it(count) } }
    fun reset() { count = 0 }

    /** Cancels the countdown when [owner] reaches [lifeEvent]. */
    fun life(owner: LifecycleOwner, lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY): Interval {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, e -> if (e == lifeEvent) cancel() })
        return this
    }

    override fun close() = cancel()
}
