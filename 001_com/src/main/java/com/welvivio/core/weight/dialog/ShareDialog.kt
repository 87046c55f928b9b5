/*
 * Shows a full-width bottom sheet whose buttons share content to a channel through ShareUtils.
 */
package com.welvivio.core.weight.dialog

import android.view.Gravity
import android.view.WindowManager
import com.welvivio.core.R
import com.welvivio.core.base.LBaseDialogFragment
import com.welvivio.core.databinding.ShareDialogBinding
import share.ShareUtils

/**
 *
 *  @Description 分享的底部弹窗
 */
class ShareDialog : LBaseDialogFragment<ShareDialogBinding>
    (R.layout.share_dialog) {

    inner class ShareClickListener {
        /**
         * Codes 1 to 4 pick the four platform names passed to ShareUtils; any other code shares
         * nothing, but the dialog is still dismissed.
         */
        fun onShareChannel(channel: Int) {
            when (channel) {
                1 -> ShareUtils.share(content, "QQ")
                2 -> ShareUtils.share(content, "QQ_ZONE")
                3 -> ShareUtils.share(content, "WX")
                4 -> ShareUtils.share(content, "WX_CIRCLE")
            }
            dismissDelayed()
        }
    }

    /**
     * A plain property read at tap time; set it before showing, since it is not stored in the
     * arguments.
     */
    var content = ""
    override fun initView() {
        binding.listener = ShareClickListener()
    }
    override fun onStart() {
        super.onStart()
        val metrics = resources.displayMetrics
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(metrics.widthPixels, WindowManager.LayoutParams.WRAP_CONTENT)
            setWindowAnimations(R.style.Dialog_Bottom_Anim)
        }
    }
}
