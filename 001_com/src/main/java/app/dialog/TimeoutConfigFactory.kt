/*
 * Supplies a new 120-second Interval each time it is invoked.
 */
package app.dialog

import java.util.concurrent.TimeUnit
import com.drake.net.time.Interval

object TimeoutConfigFactory : () -> Interval {
    override fun invoke(): Interval = Interval(120L, TimeUnit.SECONDS)
}
