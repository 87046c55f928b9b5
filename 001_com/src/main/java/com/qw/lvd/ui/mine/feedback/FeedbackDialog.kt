/*
 * Presents a feedback sheet pinned to the bottom of the screen, whose submit button stays disabled
 * until text is entered. A text watcher keeps binding.position at the current character count. A
 * click shows the loading dialog and runs FeedbackPostCoroutine in a network scope with the
 * trimmed input. The loading dialog is dismissed when that finishes, whether it succeeds or fails.
 */
package com.qw.lvd.ui.mine.feedback

import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.ViewGroup
import com.errpbc.bvh.R
import com.welvivio.core.base.LBaseDialogFragment
import com.qw.lvd.databinding.DialogFeedbackBinding
import app.permission.ImageCache
import app.feedback.FeedbackPostCoroutine
import app.feedback.LoadingDialogFactory
import com.drake.net.utils.scopeNetLife
import app.download.currentUser

class FeedbackDialog : LBaseDialogFragment<DialogFeedbackBinding>(R.layout.dialog_feedback) {

    private val title = ""

    val cachedProvider = lazy { currentUser() }
    private val loadingDialog by lazy(LoadingDialogFactory(this))

    override fun initView() {
        binding.position = 0
        binding.title = title

        binding.feedbackInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

            override fun afterTextChanged(editable: Editable?) {
                val length = editable?.toString()?.length ?: 0
                binding.position = length

                // This counts the untrimmed length, so input of only whitespace enables the
                // button. For example, two spaces give a length of 2, but the text posted is
                // empty.
                binding.submitView.isEnabled = length > 0
            }
        })

        binding.submitView.setOnClickListener {
            loadingDialog.show()
            scopeNetLife { FeedbackPostCoroutine(binding, this@FeedbackDialog, binding.feedbackInput.text.toString().trim()) }
                .finally { loadingDialog.dismiss() }
        }

    }

    override fun dismiss() {
        // Hides the keyboard first, while the input view is still attached.
        ImageCache.hideKeyboard(binding.feedbackInput)
        super.dismiss()
    }

    override fun onStart() {
        super.onStart()
        val dm = resources.displayMetrics
        val window = dialog?.window
        window?.let {
            it.setGravity(Gravity.BOTTOM)
            // Sets full screen width and wrapped height. This happens in onStart because the
            // dialog's window exists only after the dialog has been created.
            it.setLayout(dm.widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT)
            it.setWindowAnimations(R.style.Dialog_Bottom_Anim)
        }
    }
}
