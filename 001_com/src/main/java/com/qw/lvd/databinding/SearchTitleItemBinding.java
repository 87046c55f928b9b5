/*
 * Abstract binding for a search title item that has no exposed views and holds the Hot item whose
 * name the subclass displays.
 */
package com.qw.lvd.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qw.lvd.bean.Hot;

public abstract class SearchTitleItemBinding extends ViewDataBinding {
  @Bindable
  protected Hot mHot;

  public SearchTitleItemBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
