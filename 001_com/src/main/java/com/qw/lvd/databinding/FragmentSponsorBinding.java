/*
 * Exposes the sponsor screen's progress bar, title view and a frame that holds web content, all
 * fixed at construction.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSponsorBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar downProgress;

  /**
   * Typed as a plain View, so only View methods are available through this field without a cast.
   */
  @NonNull
  public final View titleBar;

  @NonNull
  public final FrameLayout webContent;

  public FragmentSponsorBinding(Object _bindingComponent, View _root, ProgressBar downProgress,
      View titleBar, FrameLayout webContent) {
    super(_bindingComponent, _root, 0);
    this.downProgress = downProgress;
    this.titleBar = titleBar;
    this.webContent = webContent;
  }
}
