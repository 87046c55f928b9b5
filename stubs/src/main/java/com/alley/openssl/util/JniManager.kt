package com.alley.openssl.util

import android.content.Context

/**
 * Stand-in for the app's private native library (APK check and key derivation), which can't be had
 * here. The checks stay in force: the APK check always refuses and no working key is made.
 */
class JniManager {
    companion object {
        @JvmStatic
        fun verifyApk(context: Context): Boolean = false

        @JvmStatic
        fun stringKey(context: Context, content: String?): String = ""
    }
}
