/*
 * Turns callbacks from the HTTP server service into cast view updates: state codes set the play
 * flag, play button and status text, device lists go to the popup, and playback positions are
 * copied into the view's time bean.
 */
package com.welvivio.vd.ui.component

import com.welvivio.vd.bean.TimePosBean
import com.welvivio.vd.databinding.LayoutCastViewBinding
import com.welvivio.vd.ui.weight.upnp.entity.ClingDevice
import com.welvivio.vd.ui.weight.upnp.service.HttpServerService

class CastEventListener(val binding: LayoutCastViewBinding, val castView: CastView) : HttpServerService.CastListener {
    override fun setCastState(state: Int) {
        // Only 161 marks playback active, while 162, 163 and 165 clear it; any other code, such as
        // 164, leaves play state untouched and shows the searching text.
        val str = when (state) {
            161 -> {
                castView.setPlay(true)
                // The button follows castView.isPlay as read back after setPlay.
                binding.castPlay.isSelected = castView.isPlay
                "正在投放"
            }

            162 -> {
                castView.setPlay(false)
                binding.castPlay.isSelected = castView.isPlay
                "暂停投放"
            }

            163 -> {
                castView.setPlay(false)
                binding.castPlay.isSelected = castView.isPlay
                "停止投放"
            }

            165 -> {
                castView.setPlay(false)
                binding.castPlay.isSelected = castView.isPlay
                "投放失败"
            }

            else -> "搜索中..."
        }
        binding.castNet.text = str
    }

    /**
     * If castPopup is null, the list is dropped.
     */
    override fun setDeviceList(devices: List<ClingDevice>) {
        //设置投影设备数据
        castView.castPopup?.setDeviceList(devices)
    }

    override fun setTimePosBean(timePosBean: TimePosBean) {
        // While castView.tracking is true, incoming positions are dropped, not queued.
        if (!castView.tracking) {
            // Fields are copied into the existing bean, so castView keeps the same instance.
            castView.timePosBean.curTime = timePosBean.curTime
            castView.timePosBean.timePos = timePosBean.timePos
            castView.timePosBean.duration = timePosBean.duration
        }
    }
}
