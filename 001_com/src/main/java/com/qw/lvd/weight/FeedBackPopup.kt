package com.qw.lvd.weight

import android.annotation.SuppressLint
import android.content.Context
import app.person.ui.ViewClickHandler
import app.web.FeedbackSubmitListener
import app.web.FeedbackTypeListener
import com.errpbc.bvh.R
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.KeyboardUtils
import com.qw.lvd.databinding.PopupFeedbackBinding
import kotlin.jvm.internal.Ref

/**
 * Player report popup: pick a reason (stutter / wrong source), type a note and send it;
 * [title] names the episode and source being reported and is sent before the text.
 */
@SuppressLint("ViewConstructor")
class FeedBackPopup(context: Context, val title: String) : BottomPopupView(context) {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun getImplLayoutId() = R.layout.popup_feedback

    override fun onCreate() {
        val binding = androidx.databinding.DataBindingUtil.bind<PopupFeedbackBinding>(popupImplView)!!
        val reason = Ref.ObjectRef<String>().apply { element = "播放卡顿：" }
        binding.typeGroup.setOnCheckedChangeListener(FeedbackTypeListener(reason))
        binding.closeIcon.setOnClickListener(ViewClickHandler(1, this))
        binding.submitButton.setOnClickListener(FeedbackSubmitListener(binding, this, reason))
    }

    override fun onDismiss() {
        KeyboardUtils.hideSoftInput(this)
    }
}
