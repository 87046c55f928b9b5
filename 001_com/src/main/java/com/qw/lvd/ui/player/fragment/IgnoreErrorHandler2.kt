package com.qw.lvd.ui.player.fragment

import com.drake.net.scope.AndroidScope

// Error handler that ignores the failure
val IgnoreErrorHandler2: AndroidScope.(Throwable) -> Unit = { }
