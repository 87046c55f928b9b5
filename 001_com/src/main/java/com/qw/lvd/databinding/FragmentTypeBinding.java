/*
 * Holds the type fragment's recycler view and page-refresh layout as final fields, set once when
 * the generated subclass calls this constructor.
 */
package com.qw.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;

public abstract class FragmentTypeBinding extends ViewDataBinding {
  // views
  @NonNull
  public final RecyclerView recyclerType;
  @NonNull
  public final PageRefreshLayout refreshLayout;

  public FragmentTypeBinding(Object _bindingComponent, View _root, RecyclerView recyclerType,
      PageRefreshLayout refreshLayout) {
    // The 0 tells the base binding that no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.recyclerType = recyclerType;
    this.refreshLayout = refreshLayout;
  }
}
