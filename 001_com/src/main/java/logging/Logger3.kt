package logging

import android.util.Log

/** App debug log. */
object Logger3 {
    @JvmStatic
    fun log(message: Any?) {
        Log.d("Logger3", message.toString())
    }
}
