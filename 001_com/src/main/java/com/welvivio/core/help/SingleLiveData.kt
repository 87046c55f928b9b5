/*
 * Delivers each value set here at most once: setValue raises a pending flag, and every observer is
 * wrapped so it forwards a change only if it can atomically clear that flag. The first wrapped
 * observer to run consumes the value. Later observers, and ones re-attached after a lifecycle
 * restart, get nothing until the next setValue. call emits null as an event without a payload.
 */
package com.welvivio.core.help

import android.util.Log
import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * 单次通知LiveData
 */
class SingleLiveData<T> : MutableLiveData<T>() {

    /**
     * Set by setValue and cleared by the first observer that delivers; the compare-and-set makes
     * the hand-off single-shot.
     */
    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasActiveObservers()) {
            Log.w(TAG, "Multiple observers registered but only one will be notified of changes.")
        }
        // 仅在有新值待分发时回调一次onChanged
        super.observe(owner, ObserverAdapter<T> { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    @MainThread
    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }

    @MainThread
    fun call() {
        setValue(null)
    }

    private class ObserverAdapter<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
        override fun onChanged(value: T) {
            function.invoke(value)
        }

        override fun getFunctionDelegate(): Function<*> {
            return function
        }

        /**
         * Equality and hash follow the wrapped function, so two adapters around the same lambda
         * compare equal.
         */
        override fun equals(other: Any?): Boolean {
            return other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
        }

        override fun hashCode(): Int {
            return function.hashCode()
        }
    }

    companion object {
        private const val TAG = "SingleLiveData"
    }

}
