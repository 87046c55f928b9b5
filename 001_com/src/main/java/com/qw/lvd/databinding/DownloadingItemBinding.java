/*
 * Declares the download-row views that a subclass fills in, a progress bar and the root
 * LinearLayout, plus the bindable DBDownLoadBean they display.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qw.lvd.bean.DBDownLoadBean;

public abstract class DownloadingItemBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout linearLayout;

  @Bindable
  protected DBDownLoadBean bean;

  public DownloadingItemBinding(Object _bindingComponent, View _root, ProgressBar progressBar,
      LinearLayout linearLayout) {
    // The count 1 reserves one observable slot, which the subclass uses to watch the bean.
    super(_bindingComponent, _root, 1);
    this.progressBar = progressBar;
    this.linearLayout = linearLayout;
  }
}
