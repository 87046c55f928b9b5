/*
 * Shows an exit confirmation popup titled with the app name, whose buttons either finish the
 * hosting activity or close the popup. When ads are enabled and the user isn't vip, it loads an
 * express ad into its container. The ad loader is kept in a field, created only if still null, and
 * released on dismiss.
 */
package com.qw.lvd.ui.dialog

import android.content.Context
import app.ads.AdConfig
import app.ads.AdLoader
import app.download.isVip
import app.ui.click.ViewStyles.bindClick
import com.errpbc.bvh.R
import com.lxj.xpopup.core.CenterPopupView
import com.qw.lvd.databinding.PopupExitBinding
import java.lang.ref.SoftReference

class ExitPopup(context: Context) :
    CenterPopupView(context) {
    private var adView: AdLoader? = null

    override fun onCreate() {
        val view = getPopupImplView()
        val binding = PopupExitBinding.bind(view)
        binding.setTitle(context.resources.getString(com.errpbc.bvh.R.string.app_name))
        bindClick({ activity.finish() }, binding.exitButton)
        bindClick({ dismiss() }, binding.cancelButton)
        if (AdConfig.isShowAd && !isVip()) {
            val container = binding.container
            if (adView == null) {
                adView = AdLoader(
                    SoftReference(activity)
                )
            }
            adView?.loadExpressAd(AdConfig.nativeId, container)
        }
    }

    override fun onDismiss() {
        adView?.release()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_exit
    }
}
