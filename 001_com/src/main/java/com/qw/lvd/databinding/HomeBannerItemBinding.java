/*
 * Base for the home banner item binding: exposes the name TextView and keeps the Banner value that
 * the generated subclass reads when it binds.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qw.lvd.bean.Banner;

public abstract class HomeBannerItemBinding extends ViewDataBinding {
  // views
  @NonNull
  public final TextView nameView;
  // variables
  @Bindable
  protected Banner mBanner;

  public HomeBannerItemBinding(Object _bindingComponent, View _root, TextView nameView) {
    super(_bindingComponent, _root, 0);
    this.nameView = nameView;
  }
}
