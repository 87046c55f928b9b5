/*
 * Declares the feedback row's avatar image and reply text view along with the bindable
 * FeedData.Feedback, and offers bind to attach a binding to an already inflated feedback_item
 * view.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.errpbc.bvh.R;
import com.welvivio.core.weight.CircleImageView;
import com.qw.lvd.bean.FeedData;

public abstract class FeedbackItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final TextView replyView;

  @Bindable
  protected FeedData.Feedback feedback;

  public FeedbackItemBinding(Object _bindingComponent, View _root, CircleImageView avatarImage,
      TextView replyView) {
    // Zero observable slots, so the feedback object is not watched for property changes.
    super(_bindingComponent, _root, 0);
    this.avatarImage = avatarImage;
    this.replyView = replyView;
  }

  public static FeedbackItemBinding bind(@NonNull View view) {
    // Uses the default binding component and the feedback_item layout id, and casts the result to
    // this binding type.
    return (FeedbackItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.feedback_item);
  }
}
