/*
 * Exposes the scheduling screen's title bar, tab layout and pager as final fields set once at
 * construction, so code holding the binding drives these views directly.
 */
package com.qw.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.bar.TitleBar;
import com.welvivio.core.weight.kdtablelayout.KDTabLayout;

public abstract class FragmentSchedulingBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 pagerScheduling;

  @NonNull
  public final KDTabLayout tabScheduling;

  @NonNull
  public final TitleBar titleBar;

  public FragmentSchedulingBinding(Object _bindingComponent, View _root,
      ViewPager2 pagerScheduling, KDTabLayout tabScheduling, TitleBar titleBar) {
    // Zero observable fields are declared, so the binding never listens for field changes.
    super(_bindingComponent, _root, 0);
    this.pagerScheduling = pagerScheduling;
    this.tabScheduling = tabScheduling;
    this.titleBar = titleBar;
  }
}
