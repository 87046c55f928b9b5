/*
 * Opens a custom ad's jump_url through AppUtils.openUrl, using the fragment's context, when a list
 * row is clicked; rows whose jump_url is empty do nothing.
 */
package com.qw.lvd.ui.home

import app.ui.click.AppUtils
import com.drake.brv.BindingAdapter
import com.qw.lvd.bean.ConfigBean

class CustomAdClickHandler(
    private val fragment: TypeFragment,
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val model = holder.getModel<ConfigBean.CustomAd>()
        if (model.jump_url.isNotEmpty()) {
            AppUtils.openUrl(
                fragment.requireContext(),
                model.jump_url
            )
        }
    }
}
