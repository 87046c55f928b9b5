package app.ads

import com.bytedance.sdk.openadsdk.TTAdSdk

/**
 * 广告SDK初始化回调辅助类
 * @param callback 初始化成功/失败后的回调方法，接收一个布尔值参数表示初始化结果
 */
class InitCallback(
    private val callback: (Boolean) -> Unit
) : TTAdSdk.Callback {

    /**
     * 初始化成功回调
     */
    override fun success() {
        // Callers get only a boolean.
        callback.invoke(true)  // 通知初始化成功
    }

    /**
     * 初始化失败回调
     * @param code 错误码
     * @param msg 错误描述
     */
    override fun fail(code: Int, msg: String?) {
        // The error code and message are dropped here.
        callback.invoke(false)  // 通知初始化失败
    }
}
