/*
 * Passes a click to listener only when more than intervalMillis has passed since the last click it
 * passed on.
 */
package app.widget.click

import android.os.SystemClock
import android.view.View

internal class ThrottledClickListener(
    private val intervalMillis: Long,
    private var listener: (View) -> Unit
) : View.OnClickListener {

    private var lastClickTime: Long = 0L

    override fun onClick(v: View) {
        val currentTime = SystemClock.elapsedRealtime()
        // The comparison is strict. With a 500 ms interval, clicks at 1000, 1300 and 1501 pass
        // only the first and the last. Ignored clicks do not move lastClickTime.
        if (currentTime - lastClickTime > intervalMillis) {
            lastClickTime = currentTime
            listener(v)
        }
    }
}
