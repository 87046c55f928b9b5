/*
 * Error handler for an AndroidScope that discards every throwable without action.
 */
package com.qw.lvd.ui.search

import com.drake.net.scope.AndroidScope

internal val ErrorIgnoreHandler: AndroidScope.(Throwable) -> Unit = { }
