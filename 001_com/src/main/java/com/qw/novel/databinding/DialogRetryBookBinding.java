/*
 * Declares the view handles for a retry dialog layout, a back container, two text views used as
 * actions and a tip label, plus a bindable ClickHandler that DialogRetryBookBindingImpl stores
 * through setDialogBean.
 */
package com.qw.novel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qw.novel.dialog.DialogRetryBook;

public abstract class DialogRetryBookBinding extends ViewDataBinding {
  /**
   * Protected so subclasses write it; the Impl records each change in its dirty flags and notifies
   * property 8.
   */
  @Bindable
  protected DialogRetryBook.ClickHandler mDialogBean;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvTip;

  public DialogRetryBookBinding(Object _bindingComponent, View _root,
      LinearLayout llBack, TextView tvChange, TextView tvRetry, TextView tvTip) {
    super(_bindingComponent, _root, 0);
    this.llBack = llBack;
    this.tvChange = tvChange;
    this.tvRetry = tvRetry;
    this.tvTip = tvTip;
  }

  public abstract void setDialogBean(@Nullable DialogRetryBook.ClickHandler dialogBean);
}
