/*
 * Holds the main screen's bottom navigation view and ViewPager2 as final fields. The implementing
 * class finds these views and passes them in.
 */
package com.qw.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView navigation;

  @NonNull
  public final ViewPager2 pager;

  public ActivityMainBinding(Object _bindingComponent, View _root,
      BottomNavigationView navigation, ViewPager2 pager) {
    // Zero tells the base class that no observable local fields are tracked.
    super(_bindingComponent, _root, 0);
    this.navigation = navigation;
    this.pager = pager;
  }
}
