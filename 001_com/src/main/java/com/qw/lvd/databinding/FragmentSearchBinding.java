/*
 * Exposes the search screen's result list and its refresh layout as fixed fields, with no bindable
 * data.
 */
package com.qw.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;

public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerSearch;

  @NonNull
  public final PageRefreshLayout refreshSearch;

  public FragmentSearchBinding(Object _bindingComponent, View _root, RecyclerView recyclerSearch,
      PageRefreshLayout refreshSearch) {
    // Passing zero means no observable fields are tracked for this layout.
    super(_bindingComponent, _root, 0);
    this.recyclerSearch = recyclerSearch;
    this.refreshSearch = refreshSearch;
  }
}
