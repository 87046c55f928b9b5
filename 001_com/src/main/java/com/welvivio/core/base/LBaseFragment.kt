/*
 * Lazy fragment base whose listener hook is fixed to a translucent status bar (0.2 alpha) with
 * keyboard handling, so subclasses cannot override initListener.
 */
package com.welvivio.core.base

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.gyf.immersionbar.ImmersionBar

abstract class LBaseFragment<VD : ViewDataBinding>(@LayoutRes layoutId: Int = 0) :
    LazyBaseFragment<VD>(layoutId) {

    final override fun initListener() {
        ImmersionBar.with(this)
            .statusBarAlpha(0.2f)
            .keyboardEnable(true)
            .init()
    }

}
