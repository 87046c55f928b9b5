/*
 * Abstract binding for a search-tip row, exposing the root linear layout and holding the SearchTip
 * whose name the concrete binding writes into a text view.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qw.lvd.bean.SearchTip;

public abstract class SearchTipItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @Bindable
  protected SearchTip mSearchTip;

  public SearchTipItemBinding(Object _bindingComponent, View _root,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }
}
