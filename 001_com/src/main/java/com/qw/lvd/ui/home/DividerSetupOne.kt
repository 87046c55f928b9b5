package com.qw.lvd.ui.home

import com.drake.brv.DefaultDecoration

val DividerSetupOne: (DefaultDecoration.() -> Unit) = {
    setDivider(5, true)
    f = true
    g = true
    h = 3
}
