/*
 * Receives the feed ad load result for an AdLoader and clears its loading flag when the load fails
 * or returns an empty list. On success it keeps the first ad in the loader and attaches
 * interaction and dislike listeners bound to that loader, plus a download listener for download
 * ads. It then calls render, and ExpressAdInteraction places the view into the container.
 */
package app.ads

import logging.Logger3
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd

/**
 * 信息流广告回调
 * 代表一个原生信息流广告的加载回调
 * 核心功能：处理广告加载成功/失败，设置交互、不喜欢与下载回调并渲染广告。
 */
class NativeExpressLoadCallback(
    private val adHolder: AdLoader,
    private val onLoaded: (() -> Unit)?
) : TTAdNative.NativeExpressAdListener {

    /**
     * 信息流广告加载异常
     */
    override fun onError(code: Int, msg: String?) {
        adHolder.loading = false
        Logger3.b("信息流失败---$code--$msg")
    }

    /**
     * 信息流广告加载成功
     */
    override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
        if (ads == null) return
        if (ads.size == 0) {  // 没有广告填充
            adHolder.loading = false
            return
        }

        // 获取第一条广告数据（默认选择列表中的第一条广告进行展示）
        adHolder.expressAd = ads[0]
        adHolder.expressAd?.let {

            // 设置广告交互监听器（处理点击和展示事件）
            it.setExpressInteractionListener(ExpressAdInteraction(it, adHolder, onLoaded))

            // 设置不喜欢点击弹窗
            it.setDislikeCallback(adHolder.activityRef.get(), DislikeCallback(adHolder))

            // 判断广告是否为下载类型
            if (it.interactionType == 4) {
                it.setDownloadListener(AppDownloadListener(adHolder)) // 设置下载状态监听器
            }
        }

        // 渲染实现广告
        adHolder.expressAd?.render()
    }
}
