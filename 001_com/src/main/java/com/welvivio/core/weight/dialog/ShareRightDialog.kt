/*
 * Shows a share panel pinned to the right side, half the screen wide and the full height, with the
 * system bars hidden while it is shown. The share text lives in the fragment arguments, and each
 * channel button shares that text and then dismisses the dialog. The window is first made not
 * focusable, and focus is allowed again in a runnable posted to the decor view.
 */
package com.welvivio.core.weight.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.welvivio.core.R
import com.welvivio.core.base.LBaseDialogFragment
import com.welvivio.core.databinding.ShareRightDialogBinding
import share.ShareUtils

/**
 *
 *  @Description 分享的右边弹窗
 */
class ShareRightDialog() : LBaseDialogFragment<ShareRightDialogBinding>(R.layout.share_right_dialog) {

    /** The text is kept in the arguments, so a dialog that the framework re-creates still shares it. */
    constructor(content: String) : this() {
        arguments = bundleOf("content" to content)
    }

    /**
     * Empty when the dialog was built with the no-argument constructor or when the key is missing.
     */
    val content: String get() = arguments?.getString("content") ?: ""

    inner class ShareRightClickListener {
        fun onShareChannel(channel: Int) {
            // Same channel codes as ShareDialog. content comes from the constructor, through the
            // arguments.
            when (channel) {
                1 -> ShareUtils.share(content, "QQ")
                2 -> ShareUtils.share(content, "QQ_ZONE")
                3 -> ShareUtils.share(content, "WX")
                4 -> ShareUtils.share(content, "WX_CIRCLE")
            }
            dismissDelayed()
        }
    }

    override fun initView() {
        binding.listener = ShareRightClickListener()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ImmersionBar.with(this)
            .addTag(ShareRightDialog::class.java.simpleName)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()
        dialog?.window?.apply {
            // Set so that the window opens without taking focus, then cleared in a runnable posted
            // to the decor view so the panel can take input once it is shown.
            setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            decorView.post {
                clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val metrics = resources.displayMetrics
        dialog?.window?.apply {
            setGravity(Gravity.END)
            // On a screen 1080 px wide the panel is 540 px wide.
            setLayout(metrics.widthPixels / 2, ViewGroup.LayoutParams.MATCH_PARENT)
            setWindowAnimations(R.style.Dialog_Right_Anim)
        }
    }
}
