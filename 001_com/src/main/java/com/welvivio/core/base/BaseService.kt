/*
 * Service base that acts as its own LifecycleOwner by turning service callbacks into lifecycle
 * events: onCreate sends ON_CREATE, onStartCommand ON_START, onBind ON_RESUME, onUnbind ON_STOP
 * and onDestroy ON_DESTROY. Observers on lifecycle therefore follow starts and bindings.
 */
package com.welvivio.core.base

import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

abstract class BaseService : Service(), LifecycleOwner {

    private val lifecycleRegistry: LifecycleRegistry by lazy { LifecycleRegistry(this) }

    override val lifecycle: Lifecycle get() = lifecycleRegistry

    /**
     * Returns no binder, so a client can bind but gets no interface; the event still moves the
     * lifecycle to RESUMED.
     */
    override fun onBind(intent: Intent?): IBinder? {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        return null
    }

    override fun onCreate() {
        // Dispatched before super.onCreate, so observers reach CREATED before any other setup
        // runs.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        super.onCreate()
    }

    override fun onDestroy() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onUnbind(intent: Intent?): Boolean {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        return super.onUnbind(intent)
    }

}
