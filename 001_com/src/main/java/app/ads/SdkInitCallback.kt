/*
 * Turns the SDK's init outcome into one boolean, true on success and false on failure, dropping
 * the error code and message.
 */
package app.ads

import com.bytedance.sdk.openadsdk.TTAdSdk

class SdkInitCallback(private val callback: (Boolean) -> Unit) : TTAdSdk.Callback {

    override fun fail(code: Int, msg: String?) {
        callback.invoke(false)
    }

    override fun success() {
        callback.invoke(true)
    }
}
