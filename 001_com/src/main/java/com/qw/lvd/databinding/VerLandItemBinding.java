/*
 * Abstract binding for a VerLand item: a frame root plus the VerLand bean, which its
 * implementation sets and renders without observing its fields.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qw.lvd.bean.VerLand;

public abstract class VerLandItemBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout rootLayout;

  @Bindable
  protected VerLand mVerLand;

  public VerLandItemBinding(Object _bindingComponent, View _root,
      FrameLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }
}
