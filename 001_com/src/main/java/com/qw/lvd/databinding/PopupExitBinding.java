/*
 * Base class for the popup_exit layout binding: a frame container plus cancel and exit buttons. It
 * has one bound string, title, which is set through the abstract setTitle.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PopupExitBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView exitButton;

  /**
   * Inserted into the exit message text by the implementation.
   */
  @Bindable
  protected String title;

  static {
    DEFAULT_FLAGS = 0;
  }

  public PopupExitBinding(Object _bindingComponent, View _root,
      FrameLayout container, TextView cancelButton, TextView exitButton) {
    super((Object) _bindingComponent, _root, 0);
    this.container = container;
    this.cancelButton = cancelButton;
    this.exitButton = exitButton;
  }

  /**
   * In the implementation, stores the title, marks it dirty and schedules a rebind.
   */
  public abstract void setTitle(@Nullable String title);

  public static PopupExitBinding bind(View view) {
    return (PopupExitBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.errpbc.bvh.R.layout.popup_exit);
  }
}
