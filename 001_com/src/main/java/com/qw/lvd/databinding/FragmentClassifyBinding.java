/*
 * Declares the classify screen views that code reaches directly: a top ShapeFrameLayout, a
 * LinearLayout, a PageRefreshLayout with its RecyclerView, and a StateLayout. No bindable variable
 * is declared, so a subclass only locates these views.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.drake.statelayout.StateLayout;
import com.hjq.shape.layout.ShapeFrameLayout;

public abstract class FragmentClassifyBinding extends ViewDataBinding {
  @NonNull
  public final ShapeFrameLayout topLayout;

  @NonNull
  public final LinearLayout classifyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final StateLayout stateLayout;

  public FragmentClassifyBinding(Object _bindingComponent, View _root,
      ShapeFrameLayout topLayout, LinearLayout classifyLayout, RecyclerView recyclerView,
      PageRefreshLayout refreshLayout, StateLayout stateLayout) {
    // Zero observable slots, since nothing here is watched for changes.
    super(_bindingComponent, _root, 0);
    this.topLayout = topLayout;
    this.classifyLayout = classifyLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
  }
}
