/*
 * Base for the like-more item binding; it exposes no views and keeps the LikeMore value that the
 * generated subclass binds.
 */
package com.qw.lvd.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qw.lvd.bean.LikeMore;

public abstract class HomeLikeMoreItemBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected LikeMore mLikeMore;

  public HomeLikeMoreItemBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
