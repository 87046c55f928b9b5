package com.qw.lvd.bean

import com.jeremyliao.liveeventbus.core.LiveEvent

/** Posted after a successful register, so the login screen fills in the new account. */
data class RegisterEvent(val account: String = "", val password: String = "") : LiveEvent
