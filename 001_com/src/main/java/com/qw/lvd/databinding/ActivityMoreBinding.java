/*
 * Exposes a list screen's title bar, PageRefreshLayout and RecyclerView as final fields, each set
 * once in the constructor.
 */
package com.qw.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.hjq.bar.TitleBar;

public abstract class ActivityMoreBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final PageRefreshLayout refresh;

  /**
   * This constructor takes the root first and the binding component last. Callers must pass views
   * in exactly this order.
   */
  public ActivityMoreBinding(View _root, RecyclerView recycler, PageRefreshLayout refresh,
      TitleBar titleBar, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.titleBar = titleBar;
    this.recycler = recycler;
    this.refresh = refresh;
  }
}
