/*
 * Base class for the reply-comment dialog binding. It exposes the comment input and send views and
 * a bindable comment count whose setter subclasses must supply. bind attaches to an already
 * inflated view through the default component and the reply_comment_dialog layout, and the 0
 * passed up means no observable fields are watched.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ReplyCommentDialogBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    @Bindable
    protected Integer commentCount;
    @NonNull
    public final EditText editComment;
    @NonNull
    public final TextView sendView;

    public ReplyCommentDialogBinding(Object _bindingComponent, View _root
        ,EditText editComment
        ,TextView sendView
    ) {
        super(_bindingComponent, _root, 0);
        this.editComment = editComment;
        this.sendView = sendView;
    }
    public abstract void setCommentCount(@Nullable Integer commentCount);
    public Integer getCommentCount() { return commentCount; }

  public static ReplyCommentDialogBinding bind(View view) {
    return (ReplyCommentDialogBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.errpbc.bvh.R.layout.reply_comment_dialog);
  }
}
