/*
 * Base class for the popup_download layout binding: root layout, sort icon, download list, and
 * download and look buttons. It also carries two bound values, a selected count and an
 * all-selected flag. The setters are abstract; the implementation stores each value, marks its
 * dirty bit and schedules a rebind.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PopupDownloadBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatImageView sortIcon;

  @NonNull
  public final RecyclerView downloadList;

  @NonNull
  public final TextView downloadButton;

  @NonNull
  public final TextView lookButton;

  /**
   * Number of selected entries. A null value is treated as 0 when bound.
   */
  @Bindable
  protected Integer count;

  /**
   * Whether all entries are selected. A null value binds as false.
   */
  @Bindable
  protected Boolean allSelected;

  static {
    DEFAULT_FLAGS = 0;
  }

  public PopupDownloadBinding(Object _bindingComponent, View _root,
      LinearLayout rootLayout, AppCompatImageView sortIcon, RecyclerView downloadList,
      TextView downloadButton, TextView lookButton) {
    super((Object) _bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.sortIcon = sortIcon;
    this.downloadList = downloadList;
    this.downloadButton = downloadButton;
    this.lookButton = lookButton;
  }

  public abstract void setCount(@Nullable Integer count);
  /**
   * Returns the last value given to setCount, which may be null.
   */
  public Integer getCount() { return count; }

  public abstract void setAllSelected(@Nullable Boolean allSelected);

  public static PopupDownloadBinding bind(View view) {
    return (PopupDownloadBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.errpbc.bvh.R.layout.popup_download);
  }
}
