// Stand-in for drake Tooltip's toast: shows a short Toast of the message on the main thread.
@file:JvmName("ToastKt")
package com.drake.tooltip

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

@JvmOverloads
fun toast(msg: CharSequence?, tag: Any? = null) {
    if (msg.isNullOrEmpty()) return
    val app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
    Handler(Looper.getMainLooper()).post { Toast.makeText(app, msg, Toast.LENGTH_SHORT).show() }
}
