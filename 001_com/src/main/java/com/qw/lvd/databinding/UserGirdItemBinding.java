/*
 * Abstract binding for a user grid item: the root layout plus the UserGirdBean, which its
 * implementation sets and renders without observing its fields.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qw.lvd.bean.UserGirdBean;

public abstract class UserGirdItemBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout rootLayout;

  @Bindable
  protected UserGirdBean mGridItem;

  public UserGirdItemBinding(Object _bindingComponent, View _root,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }
}
