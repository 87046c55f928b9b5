// Stand-in for drake Spannable's ClickableMovementMethod: lets a TextView's ClickableSpans take taps (Android's LinkMovementMethod).
package com.drake.spannable.movement

import android.text.method.LinkMovementMethod

class ClickableMovementMethod : LinkMovementMethod() {
    companion object {
        private val sInstance by lazy { ClickableMovementMethod() }

        @JvmStatic
        fun getInstance(): ClickableMovementMethod = sInstance
    }
}
