/*
 * Base class for the popup_code layout binding: a title bar, a shape edit text for the code and a
 * submit text view, with no bound variables.
 */
package com.qw.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;

public abstract class PopupCodeBinding extends ViewDataBinding {
  /**
   * Fixed at 0 by the static initializer below.
   */
  public static final int DEFAULT_FLAGS;

  @NonNull
  public final ShapeEditText codeEdit;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShapeTextView submitButton;

  static {
    DEFAULT_FLAGS = 0;
  }

  public PopupCodeBinding(Object _bindingComponent, View _root,
      ShapeEditText codeEdit, TitleBar titleBar, ShapeTextView submitButton) {
    super((Object) _bindingComponent, _root, 0);
    this.codeEdit = codeEdit;
    this.titleBar = titleBar;
    this.submitButton = submitButton;
  }

  /**
   * Binds an already inflated popup_code view using the default binding component.
   */
  public static PopupCodeBinding bind(View view) {
    return (PopupCodeBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.errpbc.bvh.R.layout.popup_code);
  }
}
