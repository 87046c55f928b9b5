/*
 * Gives typed access to the scheduling child screen's list and its refresh layout. There are no
 * data variables, only the two views fixed at construction.
 */
package com.qw.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;

public abstract class FragmentSchedulingChildBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerScheduling;

  @NonNull
  public final PageRefreshLayout refreshScheduling;

  public FragmentSchedulingChildBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerScheduling, PageRefreshLayout refreshScheduling) {
    // Zero observable fields, so no change listeners are registered for this binding.
    super(_bindingComponent, _root, 0);
    this.recyclerScheduling = recyclerScheduling;
    this.refreshScheduling = refreshScheduling;
  }
}
