package log

import android.util.Log

/** App log: messages and caught exceptions go to logcat under one tag. */
object Logger {
    fun log(msg: String) { Log.d("Logger", msg) }
    fun e(t: Throwable) { Log.e("Logger", t.message, t) }
}
