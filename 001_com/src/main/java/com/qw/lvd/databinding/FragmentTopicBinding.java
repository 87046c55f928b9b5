/*
 * Declares typed references to the topic screen's title bar, list and refresh layout, set once in
 * the constructor.
 */
package com.qw.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.hjq.bar.TitleBar;

public abstract class FragmentTopicBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final RecyclerView recyclerTopic;

  @NonNull
  public final PageRefreshLayout refreshTopic;

  /**
   * Unlike the sibling bindings, this takes the root first and the binding component last, so a
   * subclass must pass its arguments in this order.
   */
  public FragmentTopicBinding(View _root, RecyclerView recyclerTopic,
      PageRefreshLayout refreshTopic, TitleBar titleBar, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.titleBar = titleBar;
    this.recyclerTopic = recyclerTopic;
    this.refreshTopic = refreshTopic;
  }
}
