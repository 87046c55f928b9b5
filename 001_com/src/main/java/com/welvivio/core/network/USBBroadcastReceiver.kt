/*
 * Handles broadcasts for the USB state action by reading the "connected" boolean from the intent
 * extras; a null intent, another action or missing extras are ignored.
 */
package com.welvivio.core.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * 监听安卓系统USB插拔电广播接收器
 */
class USBBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if ("android.hardware.usb.action.USB_STATE" == intent?.action) {
            val bundle = intent.extras
            if (bundle != null) {
                bundle.getBoolean("connected")
            }
        }
    }
}
