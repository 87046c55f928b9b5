/*
 * Handles a tap on a custom ad row by opening the bound model's jump_url through AppUtils; an
 * empty URL makes the tap do nothing.
 */
package com.qw.lvd.ui.home

import com.drake.brv.BindingAdapter
import com.qw.lvd.bean.ConfigBean
import app.ui.click.AppUtils

class CustomAdClickHandler2(private val fragment: TypeFragment) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        val model = holder.getModel<ConfigBean.CustomAd>()
        if (model.jump_url.isNotEmpty()) {
            AppUtils.openUrl(fragment.requireContext(), model.jump_url)
        }
    }
}
