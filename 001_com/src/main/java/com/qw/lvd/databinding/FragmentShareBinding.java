/*
 * Holds the share screen's views: title bar, count and content texts, code image and text, copy
 * and share buttons, and the rule panel with its text. All of them are final fields set once in
 * the constructor. No data variables are declared, so callers set text and listeners on these
 * views themselves.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public abstract class FragmentShareBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCode;

  @NonNull
  public final ShapeLinearLayout llRule;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Declared as a plain TextView while the other texts are AppCompatTextView, so the
   * implementation casts its slot to exactly this type.
   */
  @NonNull
  public final TextView tvCode;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final TextView tvCopyCode;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvRuleContent;

  @NonNull
  public final ShapeTextView tvShare;

  /**
   * Parameters follow the field order, which is alphabetical by name. That order differs from the
   * slot order the implementation reads.
   */
  public FragmentShareBinding(Object _bindingComponent, View _root, AppCompatImageView ivCode,
      ShapeLinearLayout llRule, TitleBar titleBar, TextView tvCode, AppCompatTextView tvContent,
      TextView tvCopyCode, AppCompatTextView tvCount, AppCompatTextView tvRuleContent,
      ShapeTextView tvShare) {
    // Zero observable fields, so no field changes are ever delivered.
    super(_bindingComponent, _root, 0);
    this.ivCode = ivCode;
    this.llRule = llRule;
    this.titleBar = titleBar;
    this.tvCode = tvCode;
    this.tvContent = tvContent;
    this.tvCopyCode = tvCopyCode;
    this.tvCount = tvCount;
    this.tvRuleContent = tvRuleContent;
    this.tvShare = tvShare;
  }
}
