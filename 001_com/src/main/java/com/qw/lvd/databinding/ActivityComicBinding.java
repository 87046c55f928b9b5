/*
 * Declares the view references and two bindable counts, collectCount and delCount, for a layout
 * that lists records alongside a delete counter; the implementing class turns each count into
 * formatted text. The setters are abstract so the implementation can mark a value dirty, and the
 * getters return the last value set, which may be null.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.hjq.bar.TitleBar;

public abstract class ActivityComicBinding extends ViewDataBinding {
  @NonNull
  public final TextView delCountText;

  @NonNull
  public final TextView editText;

  @NonNull
  public final RecyclerView recordRecycler;

  @NonNull
  public final PageRefreshLayout recordRefresh;

  @NonNull
  public final TitleBar titleBar;

  @Bindable
  protected Integer collectCount;

  @Bindable
  protected Integer delCount;

  public ActivityComicBinding(View view, TextView delCountText, TextView editText,
      RecyclerView recordRecycler, PageRefreshLayout recordRefresh, TitleBar titleBar,
      Object _bindingComponent) {
    // 0 means no observable fields are tracked. Here the view comes first and the binding
    // component last, unlike the other binding constructors in this package.
    super(_bindingComponent, view, 0);
    this.delCountText = delCountText;
    this.editText = editText;
    this.recordRecycler = recordRecycler;
    this.recordRefresh = recordRefresh;
    this.titleBar = titleBar;
  }

  public abstract void setCollectCount(@Nullable Integer collectCount);
  public Integer getCollectCount() { return collectCount; }

  public abstract void setDelCount(@Nullable Integer delCount);
  public Integer getDelCount() { return delCount; }
}
