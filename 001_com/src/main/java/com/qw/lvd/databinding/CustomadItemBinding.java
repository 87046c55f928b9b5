/*
 * Declares the custom ad list item binding: a LinearLayout root and a bindable ConfigBean.CustomAd
 * item; the zero slot count means no object is observed for changes.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qw.lvd.bean.ConfigBean;

public abstract class CustomadItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @Bindable
  protected ConfigBean.CustomAd mCustomAd;

  public CustomadItemBinding(Object _bindingComponent, View _root,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }
}
