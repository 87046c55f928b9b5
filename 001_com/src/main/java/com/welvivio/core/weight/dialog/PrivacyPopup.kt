/*
 * Shows a centered XPopup with the privacy text, in which two titles can be tapped, and reports
 * the button choice through the callback.
 */
package com.welvivio.core.weight.dialog

import android.annotation.SuppressLint
import android.content.Context
import com.welvivio.core.R
import com.welvivio.core.databinding.PopupPrivacyBinding
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.drake.spannable.movement.ClickableMovementMethod
import resource.ResourceUtils
import com.drake.spannable.span.HighlightSpan
import com.drake.spannable.replaceSpan

@SuppressLint("ViewConstructor")
class PrivacyPopup(context: Context,@JvmField val callback: PivacyPopupListener)
    : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.popup_privacy

    /**
     * Caps the height at 40% of the app height.
     */
    override fun getMaxHeight()=(0.4 * XPopupUtils.getAppHeight(context)).toInt()

    override fun onCreate() {
        PopupPrivacyBinding.bind(popupImplView).apply {
            // Without this movement method, the click spans in the text would not react to taps.
            privacyText.movementMethod = ClickableMovementMethod.getInstance()
            val cs = ResourceUtils.getString(R.string.privacy_content)
                .replaceSpan(Regex("《隐私政策》")) {
                    HighlightSpan(ResourceUtils.getColor(R.color.color_blue), null, PrivacyPolicyClickListener(this@PrivacyPopup))
                }.replaceSpan(Regex("《用户协议》")) {
                    HighlightSpan(ResourceUtils.getColor(R.color.color_blue), null, UserAgreementClickListener(this@PrivacyPopup))
                }
            privacyText.text = cs
            cancelText.setOnClickListener {
                // dismissWith runs the callback after the popup has closed.
                dismissWith { callback.cancel() }
            }
            okText.setOnClickListener {
                dismissWith { callback.agree() }
            }
        }

    }

    interface PivacyPopupListener {
        //同意
        fun agree()

        //取消不同意
        fun cancel()
    }
}
