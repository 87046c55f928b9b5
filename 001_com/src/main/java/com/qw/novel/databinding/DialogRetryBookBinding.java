package com.qw.novel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qw.novel.dialog.DialogRetryBook;

/**
 * Abstract binding for the retry dialog, with one bindable variable holding the click handler.
 */
public abstract class DialogRetryBookBinding extends ViewDataBinding {
  /**
   * Assigned only through setDialogBean, which also marks the binding dirty.
   */
  @Bindable
  public DialogRetryBook.ClickHandler mDialogBean;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView tipText;

  public DialogRetryBookBinding(Object _bindingComponent, View _root,
      LinearLayout backLayout, TextView confirmText, TextView cancelText, TextView tipText) {
    super(_bindingComponent, _root, 0);
    this.backLayout = backLayout;
    this.confirmText = confirmText;
    this.cancelText = cancelText;
    this.tipText = tipText;
  }

  /**
   * Implemented in DialogRetryBookBindingImpl and reached from setVariable under binding id 8.
   */
  public abstract void setDialogBean(@Nullable DialogRetryBook.ClickHandler dialogBean);
}
