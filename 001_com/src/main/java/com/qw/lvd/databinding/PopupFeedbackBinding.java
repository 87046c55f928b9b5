/*
 * Base class for the popup_feedback layout binding. It holds a feedback edit text, a close icon, a
 * radio group for the feedback type and a submit button. It declares no bound variables.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;

public abstract class PopupFeedbackBinding extends ViewDataBinding {
  /**
   * Fixed at 0 by the static initializer below.
   */
  public static final int DEFAULT_FLAGS;

  @NonNull
  public final ShapeEditText feedbackEdit;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final RadioGroup typeGroup;

  @NonNull
  public final ShapeTextView submitButton;

  static {
    DEFAULT_FLAGS = 0;
  }

  public PopupFeedbackBinding(Object _bindingComponent, View _root,
      ShapeEditText feedbackEdit, AppCompatImageView closeIcon, RadioGroup typeGroup,
      ShapeTextView submitButton) {
    // 0 observable local fields, since no data is bound.
    super((Object) _bindingComponent, _root, 0);
    this.feedbackEdit = feedbackEdit;
    this.closeIcon = closeIcon;
    this.typeGroup = typeGroup;
    this.submitButton = submitButton;
  }
}
