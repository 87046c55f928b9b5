/*
 * Holds a notice screen's StateLayout, title bar and content TextView as final fields, which the
 * implementing class fills.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.drake.statelayout.StateLayout;
import com.hjq.bar.TitleBar;

public abstract class ActivityNoticeBinding extends ViewDataBinding {
  @NonNull
  public final StateLayout state;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView content;

  public ActivityNoticeBinding(Object _bindingComponent, View _root, StateLayout state,
      TitleBar titleBar, TextView content) {
    // Zero tells the base class there are no observable local fields to watch.
    super(_bindingComponent, _root, 0);
    this.state = state;
    this.titleBar = titleBar;
    this.content = content;
  }
}
