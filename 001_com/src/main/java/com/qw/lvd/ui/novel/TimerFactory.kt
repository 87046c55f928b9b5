/*
 * Each call builds a new Interval with a 120-second period.
 */
package com.qw.lvd.ui.novel

import com.drake.net.time.Interval
import java.util.concurrent.TimeUnit

val TimerFactory =
    { Interval(120L, TimeUnit.SECONDS) }
