/*
 * Holds process-wide network settings in one singleton: the application context, host, logging
 * switches, a queue of weakly held pending calls, and pluggable listener, error handler and config
 * objects. The shared OkHttpClient is built once at first access with LoggingInterceptor added.
 */
package app.network2

import android.annotation.SuppressLint
import android.content.Context
import app.io2.ApiLogger
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentLinkedQueue
import okhttp3.Call
import okhttp3.OkHttpClient
import handler.ErrorHandler
import interceptor.LoggingInterceptor
import interceptor.NetInterceptor
import config.AppConfig
import config.ConfigLoader

@SuppressLint("StaticFieldLeak")
object NetworkConfig {
    /**
     * Must be assigned before its first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    var host: String = ""
        set(value) {
            field = value
        }

    var httpClient: OkHttpClient = OkHttpClient.Builder()
        .apply {
            if (!interceptors().contains(LoggingInterceptor)) {
                addInterceptor(LoggingInterceptor)
            }
        }
        .build()
        /**
         * Only this object can replace the client; callers can only read it.
         */
        private set

    var logger: ApiLogger? = null
    var logEnabled: Boolean = true
    var logTag: String = "NET_LOG"

    /**
     * Weak references let finished calls be garbage-collected while their entries stay queued.
     */
    val pendingCalls = ConcurrentLinkedQueue<WeakReference<Call>>()

    var eventListener: NetInterceptor? = null
    var errorHandler: ErrorHandler = ErrorHandler.DefaultErrorHandler
    var appConfig : ConfigLoader = ConfigLoader
    var configLoader: AppConfig = AppConfig
}
