// Stand-in for drake Net's NetErrorHandler: the global handler that scopes give an uncaught error (by default a toast of its message).
package com.drake.net.interfaces

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import com.drake.net.NetConfig
import com.drake.net.exception.NetConnectException
import com.drake.net.exception.NetException
import com.drake.net.exception.NetSocketTimeoutException
import com.drake.net.exception.NetUnknownHostException

interface NetErrorHandler {
    fun onError(e: Throwable) {
        Log.e(NetConfig.TAG, "request failed", e)
        val msg = when (e) {
            is NetConnectException, is NetUnknownHostException -> "当前网络不可用"
            is NetSocketTimeoutException -> "连接网络超时"
            is NetException -> e.message ?: "网络请求失败"
            else -> e.message ?: "发生错误"
        }
        Handler(Looper.getMainLooper()).post { Toast.makeText(NetConfig.app, msg, Toast.LENGTH_SHORT).show() }
    }

    companion object DEFAULT : NetErrorHandler
}
