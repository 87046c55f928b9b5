/*
 * Base class for the popup_ad_tip layout binding: a content text with cancel and agree buttons,
 * and no bound variables.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PopupAdTipBinding extends ViewDataBinding {
  /**
   * Fixed at 0 by the static initializer below.
   */
  public static final int DEFAULT_FLAGS;

  @NonNull
  public final TextView agreeButton;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView contentText;

  static {
    DEFAULT_FLAGS = 0;
  }

  public PopupAdTipBinding(Object _bindingComponent, View _root,
      TextView agreeButton, TextView cancelButton, TextView contentText) {
    super((Object) _bindingComponent, _root, 0);
    this.agreeButton = agreeButton;
    this.cancelButton = cancelButton;
    this.contentText = contentText;
  }

  /**
   * Binds an already inflated popup_ad_tip view using the default binding component, and casts the
   * result to this type.
   */
  public static PopupAdTipBinding bind(View view) {
    return (PopupAdTipBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.errpbc.bvh.R.layout.popup_ad_tip);
  }
}
