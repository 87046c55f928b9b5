package com.qw.lvd.ui.player.dialog

import android.text.Editable
import android.text.TextWatcher
import com.qw.lvd.databinding.ReplyCommentDialogBinding

/** Keeps the reply box's counter and send button in step with the trimmed text. */
class CommentTextWatcher(private val binding: ReplyCommentDialogBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        val length = s?.trim()?.length ?: 0
        binding.commentCount = length
        binding.sendView.isEnabled = length > 0
    }
}
