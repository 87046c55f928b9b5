/*
 * Declares the binding for a popup that holds a close button and a RecyclerView list. It has no
 * variables, so it only gives typed access to these two views.
 */
package com.welvivio.vd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PopupCastBinding extends ViewDataBinding {
  /**
   * Assigned 0 in the static block; nothing in this class reads it.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final RecyclerView castList;

  static {
    DEFAULT_VALUE = 0;
  }

  public PopupCastBinding(Object _bindingComponent, View _root,
      AppCompatImageView closeButton, RecyclerView castList) {
    // Zero observable slots, because nothing in this layout is bound to data.
    super(_bindingComponent, _root, 0);
    this.closeButton = closeButton;
    this.castList = castList;
  }

  public static PopupCastBinding bind(View view) {
    // Binds an already inflated view with the default component, for the popup_cast layout id.
    return (PopupCastBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.errpbc.bvh.R.layout.popup_cast);
  }
}
