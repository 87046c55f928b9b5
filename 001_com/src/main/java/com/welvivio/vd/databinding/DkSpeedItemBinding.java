/*
 * Exposes the ShapeTextView of its item layout as speedText, with a plain String speed variable.
 * The static bind attaches an existing view through the default binding component for
 * R.layout.dk_speed_item.
 */
package com.welvivio.vd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.welvivio.vd.R;

public abstract class DkSpeedItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView speedText;

  @Bindable
  protected String speed;

  public DkSpeedItemBinding(Object _bindingComponent, View _root,
      ShapeTextView speedText) {
    super(_bindingComponent, _root, 0);
    this.speedText = speedText;
  }

  @NonNull
  public static DkSpeedItemBinding bind(@NonNull View view) {
    // The cast assumes the binding created for this layout is a DkSpeedItemBinding.
    return (DkSpeedItemBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dk_speed_item);
  }
}
