/*
 * Adds a status-bar helper that, given a view, makes ImmersionBar use it as a translucent black
 * status bar with keyboard adjustment.
 */
package com.qw.lvd.base

import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.errpbc.bvh.R
import com.gyf.immersionbar.ImmersionBar
import com.welvivio.core.base.BaseActivity

abstract class LBaseActivity<VD : ViewDataBinding>(@LayoutRes layoutId: Int) : BaseActivity<VD>(layoutId) {

    /** 设置透明状态栏 */
    open fun setStatusView(statusBarView: View?) {
        // A null view leaves the status bar unchanged.
        if (null != statusBarView) {
            ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarColor(R.color.transparent_05_black)
                .statusBarView(statusBarView)
                .init()
        }
    }
}
