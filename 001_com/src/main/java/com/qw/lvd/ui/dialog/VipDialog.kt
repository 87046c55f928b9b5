/*
 * Dialog fragment with agree and cancel views, each bound through ActionClickRegistry to its own
 * listener that receives this dialog. onStart sizes the window to 85% of the screen width.
 */
package com.qw.lvd.ui.dialog

import android.util.DisplayMetrics
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import app.dialog.DialogActionClickListener
import app.dialog.TimedOffOneClickListener
import app.ui.click.ViewClickBinder as ActionClickRegistry
import app.ui.dialogs.EmptyAction
import com.errpbc.bvh.R
import com.welvivio.core.base.LBaseDialogFragment
import com.qw.lvd.databinding.DialogVipBinding

class VipDialog : LBaseDialogFragment<DialogVipBinding>(R.layout.dialog_vip) {

    /**
     * Fixed at EmptyAction, because the val has no other assignment.
     */
    val callback: () -> Unit = EmptyAction


    override fun initView() {

        binding.run {
            ActionClickRegistry.bind(TimedOffOneClickListener(this@VipDialog, 1), agreeView)
            ActionClickRegistry.bind(DialogActionClickListener(this@VipDialog, 1), cancelView)
        }
    }




    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }
    override fun onStart() {
        super.onStart()
        // The width is screen pixels times 0.85, truncated, so 1080 gives 918. The height wraps
        // the content.
        val metrics: DisplayMetrics = resources.displayMetrics
        //设置宽度
        dialog?.window?.setLayout((metrics.widthPixels * 0.85).toInt(), WRAP_CONTENT)
    }


}
