/*
 * Shows a centred popup that asks the user to confirm before an ad runs. When reward ads are set
 * up, it rewrites the message to say how many more ads are needed and how many hours without ads
 * they earn. Cancel only closes the popup. Agree closes it and then runs the caller's action.
 */
package com.qw.lvd.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import app.ads.AdConfig
import text.SpanText
import resource.ResourceUtils as ResHelper
import app.ui.click.ViewStyles
import com.drake.spannable.span.ColorSpan
import com.errpbc.bvh.R
import com.lxj.xpopup.core.CenterPopupView
import com.qw.lvd.databinding.PopupAdTipBinding

@SuppressLint("ViewConstructor")
class AdTipPopup(context: Context, @JvmField val confirmAction: () -> Unit) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_ad_tip
    }

    override fun onCreate() {
        val binding = PopupAdTipBinding.bind(popupImplView)

        ViewStyles.bindClick({ dismiss() }, binding.cancelButton)
        // The text is replaced only when rewardCount is above zero; otherwise contentText keeps
        // the text it was inflated with.
        if (AdConfig.rewardCount > DEFAULT_INT) {
            // With rewardCount 3, curRewardCount 1 and rewardTime 2, the remaining count shown is
            // 3 - 1 = 2 and the hours shown are 2, both coloured with the theme colour.
            val spannableTitle = SpanText.append(
                SpanText.appendSpan(
                    SpanText.append(
                        SpanText.appendSpan(
                            SpanText.append(ResHelper.getString(R.string.ad_vip_content), "\n在看"),
                            "${AdConfig.rewardCount - AdConfig.curRewardCount}",
                            ColorSpan(ResHelper.getColor(R.color.theme))
                        ),
                        "次广告,可免"
                    ),
                    "${AdConfig.rewardTime}",
                    ColorSpan(ResHelper.getColor(R.color.theme))
                ),
                "小时广告"
            )
            binding.contentText.text = spannableTitle
        }
        // The popup closes before confirmAction runs, so the action starts with the popup already
        // dismissed.
        ViewStyles.bindClick({
            dismiss()
            confirmAction()
        }, binding.agreeButton)
    }

    companion object {
        private const val DEFAULT_INT = 0
    }

}
