/*
 * Declares the binding for a popup holding one RecyclerView. With no variables or observable
 * slots, it gives typed access to that list only.
 */
package com.welvivio.vd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PopupSpeedBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final RecyclerView speedList;

  static {
    // Assigned 0 in the static block; nothing in this class reads it.
    DEFAULT_VALUE = 0;
  }

  public PopupSpeedBinding(Object _bindingComponent, View _root,
      RecyclerView speedList) {
    super(_bindingComponent, _root, 0);
    this.speedList = speedList;
  }

  public static PopupSpeedBinding bind(View view) {
    // Binds an already inflated view with the default component, for the popup_speed layout id.
    return (PopupSpeedBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.errpbc.bvh.R.layout.popup_speed);
  }
}
