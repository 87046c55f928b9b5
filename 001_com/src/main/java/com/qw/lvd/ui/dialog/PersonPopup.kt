/*
 * Centered popup that edits a nickname or, for any other type value, an invitation code. onCreate
 * binds the dialog_person layout, sets the title and hint texts by type, and hands the send view
 * to SendClickListener together with the binding and this popup. Dismissing the popup hides the
 * soft keyboard.
 */
package com.qw.lvd.ui.dialog

import android.annotation.SuppressLint
import app.ui.click.ViewClickBinder as ActionClickRegistry
import app.ui.dialogs.ModifyingDialogFactory
import app.ui.dialogs.SendClickListener
import com.errpbc.bvh.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.KeyboardUtils
import com.qw.lvd.databinding.DialogPersonBinding
import com.qw.lvd.ui.mine.person.PersonActivity

/**
 * 个人信息弹窗
 */
@SuppressLint("ViewConstructor")
class PersonPopup(
    activity: PersonActivity,
    val type: Int, val callback: () -> Unit
) : CenterPopupView(activity) {

    companion object {
        /**
         * Only this value selects the nickname texts; every other type shows the invitation-code
         * texts.
         */
        const val TYPE_NICKNAME = 1

        /** The popup's loading bubble, for the request handlers that close it. */
        fun bubbleDialogOf(popup: PersonPopup) = popup.bubbleDialog
    }

    /**
     * Built on first access by ModifyingDialogFactory for the host activity; bubbleDialogOf hands
     * it to outside callers.
     */
    val bubbleDialog by lazy(ModifyingDialogFactory(activity))


    override fun onCreate() {

        DialogPersonBinding.bind(popupImplView).run {
            if (type == TYPE_NICKNAME) {
                title = "修改昵称"
                hint = "请输入新昵称"
            } else {
                title = "修改邀请码"
                hint = "请输入新的邀请码"
            }

            ActionClickRegistry.bind(SendClickListener(this, this@PersonPopup), sendView)
        }

    }

    override fun onDismiss() {
        // Closes the soft keyboard that the popup's input may have opened.
        KeyboardUtils.hideSoftInput(this)
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_person


}
