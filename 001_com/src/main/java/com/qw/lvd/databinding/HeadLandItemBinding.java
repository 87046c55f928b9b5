/*
 * Base for the headline item binding: exposes the root FrameLayout and keeps the HeadLand value
 * the generated subclass reads when it binds.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qw.lvd.bean.HeadLand;

public abstract class HeadLandItemBinding extends ViewDataBinding {
  // views
  @NonNull
  public final FrameLayout rootLayout;
  // variables
  @Bindable
  protected HeadLand mHeadLand;

  public HeadLandItemBinding(Object _bindingComponent, View _root, FrameLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }
}
