/*
 * A bottom popup, 65% of the app height, that shows a title's detail information. onCreate binds
 * the given DetailsBean.Detail into the layout and connects the close button to
 * DownloadOrIntroClickListener with code 1.
 */
package com.qw.lvd.ui.player.dialog

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentActivity
import app.dialog.DownloadOrIntroClickListener
import app.ui.click.ViewStyles
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.qw.lvd.R
import com.qw.lvd.bean.DetailsBean
import com.qw.lvd.databinding.IntroductionDialogBinding

/**
 * 详情介绍界面
 */
@SuppressLint("ViewConstructor")
class IntroductionPopup(context: FragmentActivity, private val detail: DetailsBean.Detail) : BottomPopupView(context) {

    override fun getImplLayoutId() = R.layout.introduction_dialog

    /**
     * For example, an app height of 1800 px gives 1170 px, and any fraction is dropped by toInt.
     */
    override fun getPopupHeight(): Int = (XPopupUtils.getAppHeight(context) * 0.65).toInt()

    override fun onCreate() {
        /** 详情介绍界面绑定 */
        IntroductionDialogBinding.bind(popupImplView).apply {
            this.detail = this@IntroductionPopup.detail
            ViewStyles.bindClick(DownloadOrIntroClickListener(this@IntroductionPopup, 1), closeButton)
        }
    }
}
