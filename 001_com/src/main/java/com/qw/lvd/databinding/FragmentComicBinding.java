/*
 * Declares the comic screen's Banner, RecyclerView and PageRefreshLayout for a subclass to fill
 * from the inflated layout; no bindable variable is declared.
 */
package com.qw.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.youth.banner.Banner;

public abstract class FragmentComicBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  public FragmentComicBinding(Object _bindingComponent, View _root, Banner banner,
      RecyclerView recyclerView, PageRefreshLayout refreshLayout) {
    // Reserves zero observable slots.
    super(_bindingComponent, _root, 0);
    this.banner = banner;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
