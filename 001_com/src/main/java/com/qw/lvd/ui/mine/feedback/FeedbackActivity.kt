/*
 * Lets the user type feedback and post it to the server. The text field can be prefilled from an
 * intent extra. Separate listener classes handle its editor action, its text changes and the title
 * bar, and the submit button passes the current text to sendFeedback. sendFeedback posts the text
 * with the stored account and token while a loading bubble shows, then toasts the server's reply
 * and clears the field.
 */
package com.qw.lvd.ui.mine.feedback

import android.app.Activity
import android.os.Parcelable
import bubble.LoadingBubbleDialog
import app.ui.click.ViewStyles.bindClick as setAdRippleClick
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.errpbc.bvh.R
import com.qw.lvd.base.LBaseActivity
import com.qw.lvd.bean.MsgData
import com.qw.lvd.databinding.ActivityFeedbackBinding
import com.drake.serialize.delegate.LazyField
import app.feedback.FeedbackNavigator2
import app.feedback.FeedbackTextWatcher2
import feedback.RefreshClickHandler
import kotlin.reflect.KProperty
import app.download.AppSettings
import com.drake.tooltip.toast

class FeedbackActivity : LBaseActivity<ActivityFeedbackBinding>(R.layout.activity_feedback) {

    var content: String = ""

    /**
     * Intent extra named after the property, empty when absent
     */
    private val data: String by LazyField { activity: Activity?, property: KProperty<*> ->
        val name = property.name
        val extra = if (Parcelable::class.java.isAssignableFrom(String::class.java)) {
            activity?.intent?.getParcelableExtra<Parcelable>(name) as? String
        } else {
            activity?.intent?.getSerializableExtra(name) as? String
        }
        // A missing extra, or one that is not a String, falls back to an empty string, so initView
        // leaves the field empty.
        extra ?: ""
    }

    private val userInfo by lazy { AppSettings.userInfo }

    private var loadingDialog: LoadingBubbleDialog? = null

    override fun initView() {
        // Created before any click can reach sendFeedback. While it is null, sendFeedback sends
        // nothing.
        loadingDialog = LoadingBubbleDialog(this, "反馈中")

        applyKeyboardTitleBarStyle(this, binding.titleBar)

        binding.titleBar.setOnTitleBarListener(FeedbackNavigator2(this))

        if (data.isNotEmpty()) {
            binding.editOpinion.setText(data)
        }

        binding.editOpinion.setOnEditorActionListener(RefreshClickHandler(this))

        binding.editOpinion.addTextChangedListener(FeedbackTextWatcher2(this))

        setAdRippleClick({ sendFeedback(binding.editOpinion.text.toString()) }, binding.tvPut)
    }

    fun sendFeedback(message: String) {
        // An empty message only shows a toast and sends no request. Text made only of whitespace
        // is not rejected here.
        if (message.isEmpty()) {
            toast("请输入内容")
            return
        }
        loadingDialog?.let {
            // scopeDialog shows the dialog while the request runs. The catch block turns any
            // failure, from the network or from parsing, into a toast of its message.
            scopeDialog(it) {
                val response = Post<MsgData>("/shark/api.php?action=message") {
                    param("username", userInfo.account)
                    param("token", userInfo.token)
                    param("txt", message)
                }.await()

                toast(response.msg)
                //清空反馈内容
                binding.editOpinion.apply {
                    clearFocus()
                    setText("")
                }
            }.catch {
                toast(it.message.toString())
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Setting the dialog to null here also makes any later sendFeedback call do nothing.
        loadingDialog?.dismiss()
        loadingDialog = null
        binding.titleBar.setOnTitleBarListener(null)
        binding.editOpinion.apply {
            clearFocus()
            setOnEditorActionListener(null)
        }
        binding.tvPut.setOnClickListener(null)
    }

    override fun onPause() {
        super.onPause()
        binding.editOpinion.clearFocus()
    }
}
