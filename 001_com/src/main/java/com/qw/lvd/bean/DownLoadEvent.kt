/*
 * Carries a tag and a DBDownLoadBean list as a LiveEventBus LiveEvent.
 */
package com.qw.lvd.bean

import com.jeremyliao.liveeventbus.core.LiveEvent

data class DownLoadEvent(
    var tag:String="",
    var downList: List<DBDownLoadBean> = ArrayList()
) : LiveEvent
