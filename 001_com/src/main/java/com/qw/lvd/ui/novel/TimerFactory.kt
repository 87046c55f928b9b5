package com.qw.lvd.ui.novel

import timer.CountDownHelper
import java.util.concurrent.TimeUnit

/**
 * Each call builds a new 120-second countdown; lazy calls it once per activity.
 */
val TimerFactory =
    { CountDownHelper(120L, TimeUnit.SECONDS) }
