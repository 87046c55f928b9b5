/*
 * Abstract binding for the hot-item layout, holding its frame root and name text view, with a
 * static bind method that attaches to an already inflated view.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.errpbc.bvh.R;

public abstract class SearchHotItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView nameView;

  public SearchHotItemBinding(Object _bindingComponent, View _root,
      FrameLayout frameLayout, TextView nameView) {
    super(_bindingComponent, _root, 0);
    this.frameLayout = frameLayout;
    this.nameView = nameView;
  }

  /**
   * Looks up the binding for an existing view using the default component and the search_hot_item
   * layout id; the cast assumes the view was inflated from that layout.
   */
  public static SearchHotItemBinding bind(@NonNull View view) {
    return (SearchHotItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.search_hot_item);
  }
}
