package logging

import android.util.Log

/** The app's debug log, under one tag; the code calls it by several names (log, b, d, debug, info, save, e, error). */
object Logger3 {
    private const val TAG = "Logger3"

    @JvmStatic fun log(message: Any?) { Log.d(TAG, message.toString()) }
    @JvmStatic fun b(message: Any?) = log(message)
    @JvmStatic fun d(message: Any?) = log(message)
    @JvmStatic fun debug(message: Any?) = log(message)
    @JvmStatic fun info(message: Any?) { Log.i(TAG, message.toString()) }
    @JvmStatic fun save(message: Any?) = info(message)
    @JvmStatic fun error(message: Any?) { Log.e(TAG, message.toString()) }
    @JvmStatic fun e(error: Throwable) { Log.e(TAG, error.message, error) }
}
