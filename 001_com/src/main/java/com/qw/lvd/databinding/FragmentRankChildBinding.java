/*
 * Holds typed references to the rank child screen's top frame, refresh layout and list, so callers
 * reach these views without looking them up by id.
 */
package com.qw.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.hjq.shape.layout.ShapeFrameLayout;

public abstract class FragmentRankChildBinding extends ViewDataBinding {
  @NonNull
  public final ShapeFrameLayout flTop;

  @NonNull
  public final PageRefreshLayout refreshRank;

  @NonNull
  public final RecyclerView rvRank;

  public FragmentRankChildBinding(Object _bindingComponent, View _root, ShapeFrameLayout flTop,
      PageRefreshLayout refreshRank, RecyclerView rvRank) {
    // The zero passed up means this binding has no observable fields, so no field change ever
    // reaches onFieldChange.
    super(_bindingComponent, _root, 0);
    this.flTop = flTop;
    this.refreshRank = refreshRank;
    this.rvRank = rvRank;
  }
}
